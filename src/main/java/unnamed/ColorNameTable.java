package unnamed;

import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Colour name (upper case) to "#RRGGBB", built on first use from NamedColors. */
public final class ColorNameTable {
    public static final Lazy<Map<String, String>> names = LazyKt.lazy(() -> NamedColors.instance);

    private ColorNameTable() {
    }
}

package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The visibility threshold of each animated type, by its converter: the change below which an
 * animation of that type counts as settled.
 */
public abstract class TypeRegistry {
    public static final Map entries = new HashMap();

    static {
        entries.put(Converters.FLOAT, 0.01f);
        entries.put(Converters.INT, 1);
        entries.put(Converters.FLOAT_WRAPPER, new Dp(0.1f));
        entries.put(Converters.INT_SIZE, new IntSize((1L << 32) | 1L));
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default decoration of a content slot ({ inner -> inner() }, inferred): composes the inner
 * composable as it is. invoke(inner, composer, changed).
 */
public final class Settings2 implements ContentRenderer {
    public static final Settings2 INSTANCE = new Settings2();

    private Settings2() {
    }

    @Override
    public Object invoke(Object inner, Object composer, Object changed) {
        ((Function2) inner).invoke(composer, ((Integer) changed) & 14);
        return Unit.INSTANCE;
    }
}

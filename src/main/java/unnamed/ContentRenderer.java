package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3), invoked as invoke(a, b, c).
 */
public interface ContentRenderer extends Function3 {
    @Override
    Object invoke(Object a, Object b, Object c);
}

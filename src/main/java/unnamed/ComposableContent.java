package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A composable body of four arguments (Kotlin's Function4). Implementations write Content; invoke
 * hands on to it, so the runtime calls every lambda one way.
 */
public interface ComposableContent extends Function4 {
    Object Content(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return Content(a, b, c, d);
    }
}

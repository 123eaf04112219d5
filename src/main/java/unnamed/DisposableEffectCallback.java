package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments (Kotlin's Function0), invoked as invoke().
 */
public interface DisposableEffectCallback extends Function0 {
    @Override
    Object invoke();
}

package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the lambda classes: Kotlin's Lambda, which only keeps the arity.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}

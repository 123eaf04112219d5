/*
 * Adapts a stored key, Difficulty, force flag and flags into a two-argument function that passes
 * them, with the Composer it receives, to StateFactory.invokeComposable and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int $key;
    public final Difficulty $block;
    public final boolean $force;
    public final int $flags;

    /**
     * Fields are final, so repeated invoke calls reuse the same captured values.
     */
    public ComposableInvoker(int i, Difficulty term, boolean z, int i2) {
        this.$key = i;
        this.$block = term;
        this.$force = z;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails here with ClassCastException before any call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing in 1 always sets the lowest bit before encoding. For example, flags 6 become 7.
        StateFactory.invokeComposable(this.$key, this.$block, this.$force, composer, ChangedFlags.encode(this.$flags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a captured call to StringUtils.content so it can run as a Function2. invoke takes the
 * Composer from its first argument and forwards the five stored values with it. The second
 * argument is only cast to Integer, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final DisposableEffectCallback leading;
    public final DisposableEffectCallback trailing;
    public final float weight;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedBits;

    public ComposeCallWrapper(DisposableEffectCallback leading, DisposableEffectCallback trailing, float weight, boolean enabled, Modifier modifier, int changedBits) {
        this.leading = leading;
        this.trailing = trailing;
        this.weight = weight;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver1) {
        Composer composer = (Composer) receiver;
        ((Integer) receiver1).getClass();
        // Bit 0 of changedBits is set before the value goes through
        // ChangedFlags.updateChangedFlags; for example 6 becomes 7.
        int changed = ChangedFlags.updateChangedFlags(this.changedBits | 1);
        StringUtils.content(leading, trailing, weight, enabled, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Captures AnimatedVisibility's arguments so the composer can call it again later. invoke casts
 * its first argument to Composer, ignores the second, and passes a fixed changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs the eight-argument AnimatedVisibility with the arguments captured at construction.
 */
public final class AnimatedVisibilityRestart extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final EnterTransition config;
    public final ExitSpec options;
    public final String label;
    public final ContentSlot selectedIcon;

    public AnimatedVisibilityRestart(boolean enabled, Modifier modifier, EnterTransition config, ExitSpec options,
            String label, ContentSlot selectedIcon, int flags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.config = config;
        this.options = options;
        this.label = label;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The mask comes from a fixed constant through ChangedFlags.changedBits. It does not
        // depend on the incoming changed argument or on the constructor's flags.
        int updatedFlags = ChangedFlags.changedBits(1600519);
        ComposeUtils.animatedVisibility(enabled, modifier, config, options, label, selectedIcon, currentComposer, updatedFlags);
        // Function2 must return a value, so the call returns Unit.
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders an action item from the arguments captured at construction.
 */
public final class ActionInvoker extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ActionConfig config;
    public final ActionOptions options;
    public final String label;
    public final ContentSlot selectedIcon;

    public ActionInvoker(boolean enabled, Modifier modifier, ActionConfig config, ActionOptions options,
            String label, ContentSlot selectedIcon, int flags) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.config = config;
        this.options = options;
        this.label = label;
        this.selectedIcon = selectedIcon;
    }

    /**
     * The changed argument is not read. A fixed value passed through updateChangedFlags is used
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        int updatedFlags = ChangedFlags.changedBits(1600519);
        ActionItems.render(enabled, modifier, config, options, label, selectedIcon, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}

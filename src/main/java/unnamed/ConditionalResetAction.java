/*
 * Callback that runs the wrapped action when either flag is set, and otherwise writes false into
 * the state holder; in both cases it returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalResetAction implements DisposableEffectCallback {
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final DisposableEffectCallback action;
    public final MutableState2 stateHolder;

    public ConditionalResetAction(boolean isPrimary, boolean isSecondary, DisposableEffectCallback action, MutableState2 stateHolder) {
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The state holder changes only when both flags are false.
        if (this.isPrimary || this.isSecondary) {
            this.action.invoke();
        } else {
            this.stateHolder.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

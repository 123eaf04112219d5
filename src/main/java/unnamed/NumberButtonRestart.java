/*
 * Holds one NumberButton call's arguments so the composer can run that call again in place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of InsetsController.NumberButton: composes it again with the same arguments. */
public final class NumberButtonRestart implements Function2 {
    public final String number;
    public final float maxNumber;
    public final DisposableEffectCallback onClickNumber;
    public final int changed;

    public NumberButtonRestart(String number, float maxNumber, DisposableEffectCallback onClickNumber, int changed) {
        this.number = number;
        this.maxNumber = maxNumber;
        this.onClickNumber = onClickNumber;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored changed flags before passing them through
        // ChangedFlags.changedBits. The second argument of invoke is ignored.
        InsetsController.NumberButton(this.number, this.maxNumber, this.onClickNumber, (Composer) composer,
                ChangedFlags.changedBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

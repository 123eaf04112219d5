package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of InsetsController.NumberGrid: composes it again with the same arguments. */
public final class NumberGridRestart implements Function2 {
    public final int count;
    public final float maxNumber;
    public final float spacing;
    public final Modifier modifier;
    public final boolean enabled;
    public final ResultFunction onClickNumber;
    public final int changed;

    public NumberGridRestart(int count, float maxNumber, float spacing, Modifier modifier, boolean enabled, ResultFunction onClickNumber, int changed) {
        this.count = count;
        this.maxNumber = maxNumber;
        this.spacing = spacing;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClickNumber = onClickNumber;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        InsetsController.NumberGrid(this.count, this.maxNumber, this.spacing, this.modifier, this.enabled, this.onClickNumber,
                (Composer) composer, ChangedFlags.changedBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures CountdownText's five arguments and its changed mask at construction; each invoke
 * repeats that call with the composer it is handed, so the countdown can be composed again later
 * without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CountdownText's restart block: composes it again with the same arguments (changed | 1 forces it). */
public final class CountdownTextRestart implements Function2 {
    public final int seconds;
    public final Modifier modifier;
    public final boolean interactionsEnabled;
    public final long color;
    public final boolean highlighted;
    public final int changed;

    public CountdownTextRestart(int seconds, Modifier modifier, boolean interactionsEnabled, long color, boolean highlighted, int changed) {
        this.seconds = seconds;
        this.modifier = modifier;
        this.interactionsEnabled = interactionsEnabled;
        this.color = color;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is not read; the mask comes only from the stored changed value.
        ComposeHelpers2.CountdownText(this.seconds, this.modifier, this.interactionsEnabled, this.color, this.highlighted, (Composer) composer,
                ChangedFlags.changedBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}

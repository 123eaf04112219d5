/*
 * When invoked, passes the current size and difficulty values to onStart, reading them at click
 * time rather than at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** START on the new-game card: starts a game with the chosen size and difficulty. */
public final class NavigateAction implements DisposableEffectCallback {
    public final Function2 onStart;
    public final MutableIntState size;
    public final MutableState2 difficulty;
    public final int kind;

    public NavigateAction(Function2 onStart, MutableIntState size, MutableState2 difficulty, int kind) {
        this.onStart = onStart;
        this.size = size;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getIntValue reads the int without boxing; onStart receives it boxed as Function2's first
        // argument.
        this.onStart.invoke(this.size.getIntValue(), this.difficulty.getValue());
        return Unit.INSTANCE;
    }
}

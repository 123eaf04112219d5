/*
 * Adapts GameController.startNewGame to a two-argument Kotlin function: invoke casts its arguments
 * to Integer size and Difficulty, starts the game and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** (size, difficulty) -> a new game of that size and difficulty. */
public final class ControllerCallback implements Function2 {
    public final GameController controller;
    public final int kind;

    public ControllerCallback(GameController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object difficulty) {
        this.controller.startNewGame((Integer) size, (Difficulty) difficulty);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The button of the result dialogs (kind 0 after a win, 1 after a defeat): a new game of the same
 * size and the current difficulty.
 */
public final class DialogAction implements DisposableEffectCallback {
    public final GameController controller;
    public final int gridSize;
    public final int kind;

    public DialogAction(GameController controller, int gridSize, int kind) {
        this.controller = controller;
        this.gridSize = gridSize;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GameState state = (GameState) this.controller.state.getValue();
        this.controller.startNewGame(this.gridSize, state.difficulty);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cell callbacks of the board, given (row, col): kind 0 (tap) selects the cell, or clears the
 * selection when it is already selected; kind 1 (long press) selects the cell and clears its
 * number (inferred: the number pad has no erase key).
 */
public final class BoardCallback implements Function2 {
    public final GameState state;
    public final GameController controller;
    public final int kind;

    public BoardCallback(GameState state, GameController controller, int kind) {
        this.state = state;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object col) {
        int r = (Integer) row;
        int c = (Integer) col;
        if (this.kind == 0 && new Pair(r, c).equals(this.state.selected)) {
            new GameInputHandler(this.controller, 5).invoke(null);
        } else {
            this.controller.selectCell(r, c);
            if (this.kind == 1) {
                new GameInputHandler(this.controller, 4).invoke(0);
            }
        }
        return Unit.INSTANCE;
    }
}

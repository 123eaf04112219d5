package unnamed;

import kotlin.Unit;

/** The header timer's tap: pauses a game being played, resumes a paused one. */
public final class PauseToggleAction implements DisposableEffectCallback {
    public final GameController controller;

    public PauseToggleAction(GameController controller) {
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        if (((GameState) this.controller.state.getValue()).screen == Screen.PAUSE) {
            this.controller.resume();
        } else {
            this.controller.pause();
        }
        return Unit.INSTANCE;
    }
}

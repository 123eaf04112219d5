package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the scene's sprites and routines share with the game: whether the game is paused (scripted
 * waits only count time while it is not), whether the ninja's intro has finished, and the x the
 * camera was last scrolled to.
 */
public final class GameStage {
    public volatile boolean paused;
    public final MutableStateFlow<Boolean> introFinished = StateFlowKt.MutableStateFlow(false);
    public volatile float scrollX;

    public void scrollTo(final float x) {
        this.scrollX = x;
    }
}

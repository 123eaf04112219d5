package unnamed;

import kotlin.Unit;

/**
 * A tap outside the expanded new-game card, of the pause menu (mode 1) or of the landing screen
 * (mode 0, LandingScreen's ExpandedOverlayAction; both do the same): the card collapses and the
 * pending choices go back to the current game's size and difficulty.
 */
public final class MenuAction implements DisposableEffectCallback {
    public final int size;
    public final Difficulty difficulty;
    public final MutableIntState pendingSize;
    public final AnimatedState pendingDifficulty;
    public final AnimatedState expanded;
    public final int mode;

    public MenuAction(int size, Difficulty difficulty, MutableIntState pendingSize, AnimatedState pendingDifficulty,
            AnimatedState expanded, int mode) {
        this.size = size;
        this.difficulty = difficulty;
        this.pendingSize = pendingSize;
        this.pendingDifficulty = pendingDifficulty;
        this.expanded = expanded;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // The pause sheet's states are mutable states held as read-only ones.
        ((MutableState2) this.expanded).setValue(Boolean.FALSE);
        this.pendingSize.setIntValue(this.size);
        ((MutableState2) this.pendingDifficulty).setValue(this.difficulty);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * NO on "QUIT TO MAIN MENU?": hides the question; when the question was forced on the player
 * (exitConfirm), the game also resumes (inferred).
 */
public final class CancelQuitAction implements DisposableEffectCallback {
    public final boolean exitConfirm;
    public final boolean showBack;
    public final DisposableEffectCallback onResume;
    public final MutableState2 confirmState;

    public CancelQuitAction(boolean exitConfirm, boolean showBack, DisposableEffectCallback onResume, MutableState2 confirmState) {
        this.exitConfirm = exitConfirm;
        this.showBack = showBack;
        this.onResume = onResume;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke() {
        this.confirmState.setValue(Boolean.FALSE);
        if (this.exitConfirm) {
            this.onResume.invoke();
        }
        return Unit.INSTANCE;
    }
}

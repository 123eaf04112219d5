package unnamed;

import android.view.HapticFeedbackConstants;

import kotlin.Unit;

/**
 * The landing menu's help button actions on the overlay flag, with a haptic tick: kind 1 shows the
 * help overlay, kind 2 hides it (inferred from LandingScreen, where the same flag shows
 * LandingOverlayContent).
 */
public final class ColorsStateCallback implements DisposableEffectCallback {
    public final ViewFeedback feedback;
    public final MutableState2 overlayVisible;
    public final int kind;

    public ColorsStateCallback(ViewFeedback feedback, MutableState2 overlayVisible, int kind) {
        this.feedback = feedback;
        this.overlayVisible = overlayVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.feedback.perform(HapticFeedbackConstants.VIRTUAL_KEY);
        this.overlayVisible.setValue(this.kind == 1);
        return Unit.INSTANCE;
    }
}

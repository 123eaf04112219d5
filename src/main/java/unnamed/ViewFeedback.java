package unnamed;

import android.view.View;

/**
 * Haptic feedback through a View (the value of LocalHapticFeedback): perform(type) asks the view
 * for the HapticFeedbackConstants effect of that number, 0 a long press, 9 a text-handle move.
 */
public final class ViewFeedback {
    public final View view;

    public ViewFeedback(View view) {
        this.view = view;
    }

    public void perform(int type) {
        this.view.performHapticFeedback(type);
    }
}

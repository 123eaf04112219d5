/*
 * Resets the layout's w field to null and m to false once the animation it listens to stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {

    public final ActionBarOverlayLayout layout;

    public OverlayAnimatorListener(ActionBarOverlayLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        layout.w = null;
        layout.m = false;
    }

    /**
     * Cancellation takes the same reset as a normal end, so both outcomes leave the layout alike.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        layout.w = null;
        layout.m = false;
    }
}

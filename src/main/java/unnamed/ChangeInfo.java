package unnamed;

import android.window.BackEvent;

/**
 * One step of a predictive back gesture (androidx.activity BackEventCompat): touch position,
 * progress 0..1 and the edge swiped from.
 */
public final class ChangeInfo {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public ChangeInfo(BackEvent event) {
        BackEventHelper helper = BackEventHelper.INSTANCE;
        this.touchX = helper.getTouchX(event);
        this.touchY = helper.getTouchY(event);
        this.progress = helper.getProgress(event);
        this.swipeEdge = helper.getSwipeEdge(event);
    }
}

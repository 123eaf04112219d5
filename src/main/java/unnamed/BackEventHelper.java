/*
 * Wraps the platform android.window.BackEvent. It builds an event from touch coordinates, progress
 * and swipe edge, and reads each of those four values back.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventHelper {
    /**
     * The class keeps no fields, so this single shared instance serves every caller.
     */
    public static final BackEventHelper INSTANCE = new BackEventHelper();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}

/*
 * Singleton that packs the raw screen x and y of one pointer of a MotionEvent into a single long
 * through Offsets.of.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointFactory {
    public static final TouchPointFactory INSTANCE = new TouchPointFactory();

    public final long packTouchPoint(MotionEvent event, int index) {
        return Offsets.of(event.getRawX(index), event.getRawY(index));
    }
}

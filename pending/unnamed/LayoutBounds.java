/*
 * Pairs a Group with the Rect bounding it, both fixed when constructed.
 */
package unnamed;

import android.graphics.Rect;

public final class LayoutBounds {
    public final Rect bounds;
    public final Group source;

    public LayoutBounds(Group group, Rect rect) {
        this.source = group;
        this.bounds = rect;
    }
}

/*
 * An outline for a rectangle whose corners all share one radius. contains tests a point against
 * the straight edges and the corner ellipses, draw paints through the canvas, and clip goes
 * through an Android Path; the constructor always leaves path null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A rounded-rectangle outline; path is set only when the corners differ (null here). */
public final class RoundedOutline extends Drawable2 {
    public final RoundedRect roundRect;
    public final AndroidPath path;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
        this.path = null;
    }

    /**
     * Builds a new Path on each call, with the packed corner radius split into its x and y radii.
     */
    private Path toPath() {
        Path p = new Path();
        RoundedRect r = this.roundRect;
        p.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), Offset.getX(r.cornerRadius), Offset.getY(r.cornerRadius), Path.Direction.CW);
        return p;
    }

    @Override
    public boolean contains(long position) {
        RoundedRect r = this.roundRect;
        float x = Offset.getX(position);
        float y = Offset.getY(position);
        // The left and top edges count as inside and the right and bottom edges as outside.
        if (x < r.left || x >= r.right || y < r.top || y >= r.bottom) {
            return false;
        }
        float rx = Offset.getX(r.cornerRadius);
        float ry = Offset.getY(r.cornerRadius);
        // dx is the distance from the corner centre into the left or right corner band, or 0
        // between the bands; dy works the same way vertically.
        float dx = x < r.left + rx ? r.left + rx - x : (x > r.right - rx ? x - (r.right - rx) : 0f);
        float dy = y < r.top + ry ? r.top + ry - y : (y > r.bottom - ry ? y - (r.bottom - ry) : 0f);
        if (dx == 0f || dy == 0f || rx == 0f || ry == 0f) {
            return true;
        }
        // Ellipse test about the corner centre: with rx = ry = 10 and dx = dy = 8, 0.64 + 0.64 =
        // 1.28 > 1, so the point is outside.
        return (dx * dx) / (rx * rx) + (dy * dy) / (ry * ry) <= 1f;
    }

    @Override
    public void draw(Canvas2 canvas, Paint2 paint) {
        RoundedRect r = this.roundRect;
        canvas.drawRoundRect(r.left, r.top, r.right, r.bottom, Offset.getX(r.cornerRadius), Offset.getY(r.cornerRadius), paint);
    }

    @Override
    public void clip(Canvas2 canvas) {
        canvas.clipPath(toPath());
    }
}

/*
 * Wraps an AndroidPath as an outline: drawing and clipping pass the platform path to Canvas2,
 * while hit testing turns it into a Region.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.Region;

/** An outline of any path. */
public final class PathOutline extends Drawable2 {
    public final AndroidPath path;

    public PathOutline(AndroidPath path) {
        this.path = path;
    }

    @Override
    public boolean contains(long position) {
        RectF bounds = new RectF();
        this.path.path.computeBounds(bounds, true);
        Region region = new Region();
        // Region.setPath needs a clip region, so the path's bounds are rounded outward to cover
        // every pixel it touches.
        region.setPath(this.path.path, new Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
        // Coordinates are truncated to ints, so x 3.7 tests pixel column 3.
        return region.contains((int) Offset.getX(position), (int) Offset.getY(position));
    }

    @Override
    public void draw(Canvas2 canvas, Paint2 paint) {
        canvas.drawPath(this.path.path, paint);
    }

    @Override
    public void clip(Canvas2 canvas) {
        canvas.clipPath(this.path.path);
    }
}

/*
 * An outline made of one axis-aligned rectangle; hit tests, drawing and clipping all use rect's
 * four edges.
 */
package unnamed;

/** A rectangular outline. */
public final class RectOutline extends Drawable2 {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public boolean contains(long position) {
        // position packs x and y into one long, and Offset splits it before the rectangle test.
        return this.rect.contains(Offset.getX(position), Offset.getY(position));
    }

    @Override
    public void draw(Canvas2 canvas, Paint2 paint) {
        canvas.drawRect(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom, paint);
    }

    @Override
    public void clip(Canvas2 canvas) {
        canvas.clipRect(this.rect.left, this.rect.top, this.rect.right, this.rect.bottom);
    }
}

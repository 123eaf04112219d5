package unnamed;

/** A shape's outline at one size (Compose's Outline): RectOutline, RoundedOutline or PathOutline. */
public abstract class Drawable2 {
    public abstract boolean contains(long position);

    public abstract void draw(Canvas2 canvas, Paint2 paint);

    public abstract void clip(Canvas2 canvas);
}

/*
 * Builds a new Paint2 for each draw from a style plus either a colour or a brush. stylePaint picks
 * fill or stroke and copies the stroke's width, miter, cap and join. The draw size comes from the
 * shared DrawContext.
 */
package unnamed;

/** Drawing onto one canvas at one size (Compose's CanvasDrawScope); paints are made per call. */
public class CanvasDrawer {
    public final DrawContext context;

    public CanvasDrawer(DrawContext context) {
        this.context = context;
    }

    public final long getSize() {
        return this.context.getSize();
    }

    /** A paint filling (or stroking, for a StrokeStyle) with color. */
    public static Paint2 fillPaint(CanvasDrawer drawer, long color, Checks style, int blendMode) {
        Paint2 paint = stylePaint(style);
        paint.setColor(color);
        return paint;
    }

    public static Paint2 brushPaint(CanvasDrawer drawer, BrushPaint brush, long size, float alpha, Checks style) {
        Paint2 paint = stylePaint(style);
        // Runs after stylePaint, so the brush configures a paint whose style is already set, using
        // the given size and alpha.
        brush.applyTo(size, paint, alpha);
        return paint;
    }

    static Paint2 stylePaint(Checks style) {
        Paint2 paint = new Paint2();
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(1);
            paint.setStrokeWidth(stroke.width);
            paint.androidPaint.setStrokeMiter(stroke.miter);
            // Cap codes: 1 is round, 2 is square, and any other value is butt.
            paint.androidPaint.setStrokeCap(stroke.cap == 1 ? android.graphics.Paint.Cap.ROUND
                    : stroke.cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
            // Join codes: 1 is round, 2 is bevel, and any other value is miter.
            paint.androidPaint.setStrokeJoin(stroke.join == 1 ? android.graphics.Paint.Join.ROUND
                    : stroke.join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
        } else {
            paint.setStyle(0);
        }
        return paint;
    }
}

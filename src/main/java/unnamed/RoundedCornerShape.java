package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with each corner rounded by its own CornerSize (top start, top end, bottom end,
 * bottom start); the start corners are on the right in right-to-left layouts. When two radii on
 * one side add up to more than that side, all are scaled down to fit.
 */
public final class RoundedCornerShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public Drawable2 create(long size, TextDirection textDirection, Density density) {
        float w = PackedSize.getWidth(size);
        float h = PackedSize.getHeight(size);
        float ts = this.topStart.toPx(size, density);
        float te = this.topEnd.toPx(size, density);
        float be = this.bottomEnd.toPx(size, density);
        float bs = this.bottomStart.toPx(size, density);
        float scale = Math.min(Math.min(fit(w, ts + te), fit(w, bs + be)), Math.min(fit(h, ts + bs), fit(h, te + be)));
        ts *= scale;
        te *= scale;
        be *= scale;
        bs *= scale;
        if (ts + te + be + bs == 0.0f) {
            return new RectOutline(new FloatRect(0f, 0f, w, h));
        }
        if (ts == te && te == be && be == bs) {
            return new RoundedOutline(new RoundedRect(0f, 0f, w, h, Offsets.of(ts, ts)));
        }
        boolean ltr = textDirection == TextDirection.Ltr;
        float topLeft = ltr ? ts : te;
        float topRight = ltr ? te : ts;
        float bottomRight = ltr ? be : bs;
        float bottomLeft = ltr ? bs : be;
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, w, h),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return new PathOutline(new AndroidPath(path));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedCornerShape && ((RoundedCornerShape) other).topStart.equals(this.topStart) && ((RoundedCornerShape) other).topEnd.equals(this.topEnd)
                && ((RoundedCornerShape) other).bottomEnd.equals(this.bottomEnd) && ((RoundedCornerShape) other).bottomStart.equals(this.bottomStart);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.topStart, this.topEnd, this.bottomEnd, this.bottomStart);
    }

    /** The factor that makes radii adding up to sum fit a side of the given length (1 when they fit). */
    private static float fit(float side, float sum) {
        return sum > side ? side / sum : 1.0f;
    }
}

package unnamed;

/** A rectangle with all corners rounded by radius dp (capped at half the smaller side). */
public final class RoundedShape implements NodeFactory {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Drawable2 create(long size, TextDirection textDirection, Density density) {
        float w = PackedSize.getWidth(size);
        float h = PackedSize.getHeight(size);
        float r = Math.min(density.toPx(this.radius), Math.min(w, h) / 2.0f);
        if (r <= 0f) {
            return new RectOutline(new FloatRect(0f, 0f, w, h));
        }
        return new RoundedOutline(new RoundedRect(0f, 0f, w, h, Offsets.of(r, r)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == this.radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.radius);
    }
}

/*
 * Turns its dp size into px through the density, ignoring the shape's size.
 */
package unnamed;

/** A corner radius of a fixed size in dp. */
public final class FixedCornerSize extends CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        super(0.0f);
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return density.toPx(this.size);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use the dp value alone, so two instances with equal sizes are
        // interchangeable.
        return other instanceof FixedCornerSize && ((FixedCornerSize) other).size == this.size;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }
}

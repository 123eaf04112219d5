package unnamed;

/** A corner radius given as a percent (0..100) of the shape's smaller side; FixedCornerSize gives it in dp. */
public class CornerSize {
    public final float percent;

    public CornerSize(float percent) {
        this.percent = percent;
    }

    /** The radius in px for a shape of the given packed size. */
    public float toPx(long shapeSize, Density density) {
        return Math.min(PackedSize.getWidth(shapeSize), PackedSize.getHeight(shapeSize)) * (this.percent / 100.0f);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((CornerSize) other).percent == this.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }
}

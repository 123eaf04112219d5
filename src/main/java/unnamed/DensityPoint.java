/*
 * An immutable width and height pair that compares field by field, with ZERO as the empty size and
 * toString printing it as Size(width, height).
 */
package unnamed;

/** A width and height in stage units (korma Size). */
public final class DensityPoint {
    public static final DensityPoint ZERO = new DensityPoint(0.0, 0.0);

    public final double width;
    public final double height;

    public DensityPoint(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityPoint && ((DensityPoint) other).width == this.width && ((DensityPoint) other).height == this.height;
    }

    @Override
    public int hashCode() {
        // The hash is the width's hash times 31 plus the height's, so swapped sizes such as 2 by 3
        // and 3 by 2 usually hash differently.
        return Double.hashCode(this.width) * 31 + Double.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "Size(" + this.width + ", " + this.height + ")";
    }
}

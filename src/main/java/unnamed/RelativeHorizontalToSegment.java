/*
 * A path segment carrying one float, dx. Equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, consistent with Float.hashCode.
 */
package unnamed;

public final class RelativeHorizontalToSegment extends PathSegment {
    public final float dx;

    public RelativeHorizontalToSegment(float dx) {
        // The 3 goes to PathSegment unchanged, and this class does not read it again.
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalToSegment)) {
            return false;
        }
        return Float.compare(this.dx, ((RelativeHorizontalToSegment) other).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        return ObjectHelpers.buildWithFloat(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}

package unnamed;

/**
 * A 2-D point of doubles (korma's Point): Bezier control points of the cubic easing curve
 * (TypedHolder kind 7); scale and add make new points.
 */
public final class ControlPoint {
    public final double x;
    public final double y;

    public ControlPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** This point times factor. */
    public ControlPoint scale(double factor) {
        return new ControlPoint(this.x * factor, this.y * factor);
    }

    public ControlPoint add(ControlPoint other) {
        return new ControlPoint(this.x + other.x, this.y + other.y);
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
}

package unnamed;

/** A point with double coordinates. */
public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** The origin. */
    public Point() {
        this(0.0, 0.0);
    }

    /**
     * The per-axis ratios of this point to other (x / other.x, y / other.y): the scales that take
     * a box of size other to this size along each axis (ScaleMode's cover and show-all pick the larger
     * or the smaller).
     */
    public Interval project(Point other) {
        return new Interval(this.x / other.x, this.y / other.y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point && Double.compare(this.x, ((Point) other).x) == 0 && Double.compare(this.y, ((Point) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
}

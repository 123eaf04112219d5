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

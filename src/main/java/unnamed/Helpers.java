package unnamed;

/** Points on Bézier curves at parameter t in [0, 1]. */
public final class Helpers {
    private Helpers() {
    }

    /** The quadratic curve from p0 through control p1 to p2. */
    public static Point quadAt(Point p0, Point p1, Point p2, double t) {
        double u = 1.0 - t;
        double a = u * u;
        double b = 2.0 * u * t;
        double c = t * t;
        return new Point(a * p0.x + b * p1.x + c * p2.x, a * p0.y + b * p1.y + c * p2.y);
    }

    /** The cubic curve from p0 through controls p1 and p2 to p3. */
    public static Point cubicAt(Point p0, Point p1, Point p2, Point p3, double t) {
        double u = 1.0 - t;
        double a = u * u * u;
        double b = 3.0 * u * u * t;
        double c = 3.0 * u * t * t;
        double d = t * t * t;
        return new Point(a * p0.x + b * p1.x + c * p2.x + d * p3.x, a * p0.y + b * p1.y + c * p2.y + d * p3.y);
    }
}

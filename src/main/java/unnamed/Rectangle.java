/*
 * An immutable rectangle of doubles, stored as an origin plus a size, with derived edges and
 * corners. transform maps the four corners through a Matrix2 and builds the result from minOf and
 * maxOf of the mapped points. Equality and hashing follow Double.compare, and toString prints
 * "null" when x is NaN, as it is in INVALID.
 */
package unnamed;

public final class Rectangle {
    public static final Rectangle ZERO = ComposeHelpers2.rectFromInts(0, 0, 0, 0);
    /**
     * INVALID has a NaN origin and zero size, and toString checks for that NaN x.
     */
    public static final Rectangle INVALID;
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    static {
        ComposeHelpers2.rectFromFloats(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        INVALID = ComposeHelpers2.rectFromFloats(Float.NaN, Float.NaN, 0.0F, 0.0F);
    }

    public Rectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final double getBottom() {
        // Example: y 2 and height 3 give a bottom of 5. getRight adds x and width the same way.
        return this.y + this.height;
    }

    public final Point getBottomLeft() {
        return new Point(this.x, getBottom());
    }

    public final Point getBottomRight() {
        return new Point(getRight(), getBottom());
    }

    public final double getRight() {
        return this.x + this.width;
    }

    public final Point getTopLeft() {
        return new Point(this.x, this.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rectangle)) {
            return false;
        }
        Rectangle rect = (Rectangle) other;
        // Double.compare treats NaN as equal to NaN, so two INVALID-shaped rectangles are equal,
        // while 0.0 and -0.0 differ.
        if (Double.compare(this.x, rect.x) != 0
            || Double.compare(this.y, rect.y) != 0
            || Double.compare(this.width, rect.width) != 0
        ) {
            return false;
        }
        if (Double.compare(this.height, rect.height) != 0) {
            return false;
        }
        return true;
    }

    public final Point getTopRight() {
        return new Point(getRight(), this.y);
    }

    public final Rectangle transform(Matrix2 matrix) {
        Point p00 = getTopLeft();
        Point p01 = getTopRight();
        Point p10 = getBottomLeft();
        Point p11 = getBottomRight();

        // getClass() only forces a NullPointerException on a null matrix.
        matrix.getClass();
        double x = p00.x;
        double y = p00.y;
        // A NaN scaleX leaves every corner unmapped, so the result is built from the original
        // corners.
        double a = matrix.scaleX;

        double _x = x;
        double _y = y;
        if (!Double.isNaN(a)) {
            // mapX and mapY both need the original x and y, which is why the results go into _x
            // and _y instead of overwriting x first.
            _x = matrix.mapX(x, y);
            _y = matrix.mapY(x, y);
        }
        x = _x;
        y = _y;
        p00 = new Point(x, y);

        x = p01.x;
        y = p01.y;
        _x = x;
        _y = y;
        if(!Double.isNaN(a)) {
            _x = matrix.mapX(x, y);
            _y = matrix.mapY(x, y);
        }
        x = _x;
        y = _y;
        p01 = new Point(x, y);

        x = p10.x;
        y = p10.y;
        _x = x;
        _y = y;
        if(!Double.isNaN(a)) {
            _x = matrix.mapX(x, y);
            _y = matrix.mapY(x, y);
        }
        x = _x;
        y = _y;
        p10 = new Point(x, y);

        x = p11.x;
        y = p11.y;
        _x = x;
        _y = y;
        if(!Double.isNaN(a)) {
            _x = matrix.mapX(x, y);
            _y = matrix.mapY(x, y);
        }
        x = _x;
        y = _y;
        p11 = new Point(x, y);

        // Under a rotation the mapped top-left and bottom-right need not be the extreme points, so
        // all four mapped corners are passed to minOf and maxOf.
        return ComposeHelpers2.rectFromPoints(StateFactory.minOf(p00, p01, p10, p11), StateFactory.maxOf(p00, p01, p10, p11));
    }

    @Override
    public final int hashCode() {
        int _x = Double.hashCode(x);
        int _y = CommonOps.combineHash(this.y, _x * 31, 31);
        int _width = CommonOps.combineHash(this.width, _y, 31);
        return Double.hashCode(this.height) + _width;
    }

    @Override
    public final String toString() {
        double x = this.x;
        if (Double.isNaN(x)) {
            return "null";
        }
        String _x = ComposeHelpers.formatDouble(x, -1);
        String _y = ComposeHelpers.formatDouble(this.y, -1);
        String _width = ComposeHelpers.formatDouble(this.width, -1);
        String _height = ComposeHelpers.formatDouble(this.height, -1);
        return "Rectangle(x=" + _x + ", y=" + _y + ", width=" + _width + ", height=" + _height + ")";
    }

}

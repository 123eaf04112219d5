/*
 * An immutable integer rectangle with value equality, whose right and bottom edges are derived
 * from its size.
 */
package unnamed;

/** An integer rectangle: left x, top y, width and height. */
public final class PixelRect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public PixelRect(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * The edge is exclusive: x 2 and width 3 give 5, the first column outside the rectangle.
     */
    public int getRight() {
        return this.x + this.width;
    }

    public int getBottom() {
        return this.y + this.height;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof PixelRect)) return false;
        final PixelRect r = (PixelRect) other;
        return r.x == this.x && r.y == this.y && r.width == this.width && r.height == this.height;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal rectangles hash alike.
        return ((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height;
    }

    @Override
    public String toString() {
        return "PixelRect(" + this.x + ", " + this.y + ", " + this.width + ", " + this.height + ")";
    }
}

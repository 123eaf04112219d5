/*
 * Stores four edges, and width and height are plain differences that turn negative when the edges
 * are swapped.
 */
package unnamed;

/** A rectangle of float edges. */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return this.right - this.left;
    }

    public float height() {
        return this.bottom - this.top;
    }

    public boolean contains(float x, float y) {
        // Left and top edges count as inside, right and bottom do not: a rectangle from (0,0) to
        // (10,10) contains (0,0) but not (10,5).
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }
}

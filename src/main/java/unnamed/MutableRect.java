/*
 * Mutable float rectangle stored as its left, top, right and bottom edges, which intersect clips
 * in place.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * The arguments run in left, top, right, bottom order whatever their names. For example, (0,
     * 0, 10, 10) intersected with (5, 5, 20, 8) becomes (5, 5, 10, 8).
     */
    public final void intersect(float right, float bottom, float left, float top) {
        this.left = Math.max(right, this.left);
        this.top = Math.max(bottom, this.top);
        this.right = Math.min(left, this.right);
        this.bottom = Math.min(top, this.bottom);
    }

    /**
     * Zero width or zero height counts as empty.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final String toString() {
        return "MutableRect(" + Checks.formatFloat(this.left) + ", " + Checks.formatFloat(this.top) + ", " + Checks.formatFloat(this.right) + ", " + Checks.formatFloat(this.bottom) + ")";
    }
}

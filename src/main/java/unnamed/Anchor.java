/*
 * An immutable point given as fractions of a view's size, equal to another when both coordinates
 * match; DEFAULT is the top-left corner and CENTER the middle.
 */
package unnamed;

/** A point in a view's own size as fractions: (0, 0) is its top-left, (0.5, 0.5) its centre. */
public final class Anchor {
    public static final Anchor DEFAULT = new Anchor(0.0, 0.0);
    public static final Anchor CENTER = new Anchor(0.5, 0.5);
    public final double x;
    public final double y;

    public Anchor(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Anchor && ((Anchor) other).x == this.x && ((Anchor) other).y == this.y;
    }

    @Override
    public int hashCode() {
        // Weighting x by 31 makes swapped coordinates differ, so (0.5, 0.0) and (0.0, 0.5) hash
        // differently.
        return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "Anchor(" + this.x + ", " + this.y + ")";
    }
}

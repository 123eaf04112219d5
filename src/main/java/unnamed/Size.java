/*
 * Immutable pair of an integer width and height, compared by both values and printed as width x
 * height, for example 2x3.
 */
package unnamed;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size o = (Size) other;
        if (this.width != o.width) {
            return false;
        }
        if (this.height != o.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes width*31 + height, so 2x3 hashes to 65 and 3x2 to 95.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}

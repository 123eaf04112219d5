/*
 * A float length in dp that is ordered and compared through Float.compare, with NaN standing for
 * an unspecified length.
 */
package unnamed;

/** A length in density-independent pixels, compared by value. */
public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN, so two unspecified lengths are equal, while
        // 0.0 and -0.0 count as different.
        return other instanceof Dp && Float.compare(((Dp) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Float.isNaN(this.value) ? "Dp.Unspecified" : this.value + ".dp";
    }
}

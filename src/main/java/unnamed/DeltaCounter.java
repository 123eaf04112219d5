/*
 * Mutable int holder with value semantics: equal when counts match, hashed from count, printed as
 * DeltaCounter(count=N); changing count after use as a hash key changes its hash.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DeltaCounter) && this.count == ((DeltaCounter) other).count;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Strings.append(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}

package unnamed;

import java.util.Objects;

/** A group key joined from two keys (a board cell's row and column); equal when both parts are equal. */
public final class PairKey {
    public final Object left;
    public final Object right;

    public PairKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairKey)) {
            return false;
        }
        PairKey o = (PairKey) other;
        return Objects.equals(left, o.left) && Objects.equals(right, o.right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}

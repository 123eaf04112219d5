package unnamed;

/**
 * An inequality between two adjacent cells, (row1, col1) being the top or left one.
 * pointsForward is true when the first cell is the larger one (the arrow points right or down
 * toward the smaller cell).
 */
public final class Clue {
    public final int row1;
    public final int col1;
    public final int row2;
    public final int col2;
    public final boolean pointsForward;

    public Clue(int row1, int col1, int row2, int col2, boolean pointsForward) {
        this.row1 = row1;
        this.col1 = col1;
        this.row2 = row2;
        this.col2 = col2;
        this.pointsForward = pointsForward;
    }

    /** True when the two values, either of which may be 0 (empty), do not break this clue. */
    public boolean holds(int first, int second) {
        if (first == 0 || second == 0) {
            return true;
        }
        return this.pointsForward ? first > second : first < second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Clue)) {
            return false;
        }
        Clue clue = (Clue) other;
        return this.row1 == clue.row1 && this.col1 == clue.col1 && this.row2 == clue.row2
                && this.col2 == clue.col2 && this.pointsForward == clue.pointsForward;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combineInt(this.row1, 0, 31);
        result = HashUtils.combineInt(this.col1, result, 31);
        result = HashUtils.combineInt(this.row2, result, 31);
        result = HashUtils.combineInt(this.col2, result, 31);
        return result + Boolean.hashCode(this.pointsForward);
    }

    @Override
    public String toString() {
        return "Clue(row1=" + this.row1 + ", col1=" + this.col1 + ", row2=" + this.row2 + ", col2="
                + this.col2 + ", pointsForward=" + this.pointsForward + ")";
    }
}

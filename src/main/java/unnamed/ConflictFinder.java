package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Finds the cells in error on a board: a non-zero value repeated in its row or column, and both
 * cells of an inequality clue that their two (non-zero) values break. Cells are "row,col".
 */
public final class ConflictFinder {
    public static LinkedHashSet findConflicts(List grid, int size, Puzzle puzzle) {
        LinkedHashSet conflicts = new LinkedHashSet();
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                int value = valueAt(grid, r, c);
                if (value == 0) {
                    continue;
                }
                for (int other = 0; other < size; other++) {
                    if ((other != c && valueAt(grid, r, other) == value)
                            || (other != r && valueAt(grid, other, c) == value)) {
                        conflicts.add(r + "," + c);
                        break;
                    }
                }
            }
        }
        for (Object item : puzzle.clues) {
            Clue clue = (Clue) item;
            if (!clue.holds(valueAt(grid, clue.row1, clue.col1), valueAt(grid, clue.row2, clue.col2))) {
                conflicts.add(clue.row1 + "," + clue.col1);
                conflicts.add(clue.row2 + "," + clue.col2);
            }
        }
        return conflicts;
    }

    private static int valueAt(List grid, int r, int c) {
        return ((Number) ((List) grid.get(r)).get(c)).intValue();
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.random.Random;

/**
 * The puzzle generator's helpers: a random Latin-square solution, inequality clues read off it,
 * the settled check, and a solution counter that stops once it has found two.
 */
public final class MiscUtils {
    /**
     * A random n by n Latin square with values 1..n, as a list of rows of Integer: the cyclic
     * square with its rows, columns and symbols shuffled.
     */
    public static ArrayList generateSolution(int n, Random random) {
        List<Integer> rowOrder = shuffledIndices(n, random);
        List<Integer> columnOrder = shuffledIndices(n, random);
        List<Integer> symbols = shuffledIndices(n, random);
        ArrayList rows = new ArrayList(n);
        for (int r = 0; r < n; r++) {
            ArrayList row = new ArrayList(n);
            for (int c = 0; c < n; c++) {
                row.add(symbols.get((rowOrder.get(r) + columnOrder.get(c)) % n) + 1);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * count inequality clues between distinct pairs of side-by-side cells, chosen at random (all
     * pairs when count exceeds them), each pointing the way the solution's values compare.
     */
    public static ArrayList generateClues(List solution, int n, int count, Random random) {
        ArrayList<int[]> pairs = new ArrayList<>();
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                if (c + 1 < n) {
                    pairs.add(new int[]{r, c, r, c + 1});
                }
                if (r + 1 < n) {
                    pairs.add(new int[]{r, c, r + 1, c});
                }
            }
        }
        shuffle(pairs, random);
        ArrayList clues = new ArrayList();
        for (int i = 0; i < Math.min(count, pairs.size()); i++) {
            int[] p = pairs.get(i);
            int first = valueAt(solution, p[0], p[1]);
            int second = valueAt(solution, p[2], p[3]);
            clues.add(new Clue(p[0], p[1], p[2], p[3], first > second));
        }
        return clues;
    }

    /** True when no row and no column of grid is completely filled (no 0 in it). */
    public static boolean isSettled(int[][] grid, int n) {
        for (int r = 0; r < n; r++) {
            boolean full = true;
            for (int c = 0; c < n; c++) {
                if (grid[r][c] == 0) {
                    full = false;
                    break;
                }
            }
            if (full) {
                return false;
            }
        }
        for (int c = 0; c < n; c++) {
            boolean full = true;
            for (int r = 0; r < n; r++) {
                if (grid[r][c] == 0) {
                    full = false;
                    break;
                }
            }
            if (full) {
                return false;
            }
        }
        return true;
    }

    /**
     * Number of ways to complete givens (rows of Integer, 0 = empty) into a Latin square that
     * keeps every clue, counting no further than 2.
     */
    public static int countSolutions(List givens, List clues, int n) {
        int[][] grid = new int[n][n];
        int[] rowUsed = new int[n];
        int[] columnUsed = new int[n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                int value = valueAt(givens, r, c);
                if (value != 0) {
                    int bit = 1 << value;
                    // A given repeated in its row or column has no completion.
                    if ((rowUsed[r] & bit) != 0 || (columnUsed[c] & bit) != 0) {
                        return 0;
                    }
                    grid[r][c] = value;
                    rowUsed[r] |= bit;
                    columnUsed[c] |= bit;
                }
            }
        }
        Clue[] clueArray = new Clue[clues.size()];
        for (int i = 0; i < clueArray.length; i++) {
            clueArray[i] = (Clue) clues.get(i);
        }
        for (Clue clue : clueArray) {
            if (!clue.holds(grid[clue.row1][clue.col1], grid[clue.row2][clue.col2])) {
                return 0;
            }
        }
        return search(grid, rowUsed, columnUsed, clueArray, n, 0);
    }

    // Fills the empty cell with the fewest candidates first; returns found + solutions below, at most 2.
    private static int search(int[][] grid, int[] rowUsed, int[] columnUsed, Clue[] clues, int n, int found) {
        int bestRow = -1;
        int bestColumn = -1;
        int bestCandidates = 0;
        int bestCount = Integer.MAX_VALUE;
        // Values each row and column still holds or can still take: a value missing from one of
        // them is a dead end, found here before any deeper search.
        int[] rowCover = rowUsed.clone();
        int[] columnCover = columnUsed.clone();
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                if (grid[r][c] != 0) {
                    continue;
                }
                int candidates = candidates(grid, rowUsed, columnUsed, clues, n, r, c);
                int count = Integer.bitCount(candidates);
                if (count == 0) {
                    return found;
                }
                rowCover[r] |= candidates;
                columnCover[c] |= candidates;
                if (count < bestCount) {
                    bestCount = count;
                    bestCandidates = candidates;
                    bestRow = r;
                    bestColumn = c;
                }
            }
        }
        if (bestRow < 0) {
            return found + 1;
        }
        int all = (1 << (n + 1)) - 2;
        for (int i = 0; i < n; i++) {
            if (rowCover[i] != all || columnCover[i] != all) {
                return found;
            }
        }
        for (int value = 1; value <= n && found < 2; value++) {
            int bit = 1 << value;
            if ((bestCandidates & bit) == 0) {
                continue;
            }
            grid[bestRow][bestColumn] = value;
            rowUsed[bestRow] |= bit;
            columnUsed[bestColumn] |= bit;
            found = search(grid, rowUsed, columnUsed, clues, n, found);
            grid[bestRow][bestColumn] = 0;
            rowUsed[bestRow] &= ~bit;
            columnUsed[bestColumn] &= ~bit;
        }
        return found;
    }

    // Values (as bits 1..n) the empty cell (r, c) can take given its row, column and clues.
    private static int candidates(int[][] grid, int[] rowUsed, int[] columnUsed, Clue[] clues, int n, int r, int c) {
        int mask = ((1 << (n + 1)) - 2) & ~rowUsed[r] & ~columnUsed[c];
        for (Clue clue : clues) {
            boolean isFirst = clue.row1 == r && clue.col1 == c;
            boolean isSecond = clue.row2 == r && clue.col2 == c;
            if (!isFirst && !isSecond) {
                continue;
            }
            // This cell must be larger than the other one when it is the first of a forward clue
            // or the second of a backward one.
            boolean larger = isFirst == clue.pointsForward;
            int other = isFirst ? grid[clue.row2][clue.col2] : grid[clue.row1][clue.col1];
            if (other == 0) {
                mask &= larger ? ~2 : ~(1 << n);
            } else if (larger) {
                mask &= ~((1 << (other + 1)) - 1);
            } else {
                mask &= (1 << other) - 1;
            }
        }
        return mask;
    }

    private static int valueAt(List rows, int r, int c) {
        return ((Number) ((List) rows.get(r)).get(c)).intValue();
    }

    private static List<Integer> shuffledIndices(int n, Random random) {
        ArrayList<Integer> indices = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            indices.add(i);
        }
        shuffle(indices, random);
        return indices;
    }

    private static void shuffle(List list, Random random) {
        for (int i = list.size() - 1; i > 0; i--) {
            Collections.swap(list, i, random.nextInt(i + 1));
        }
    }
}

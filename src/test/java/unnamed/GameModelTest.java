/*
 * Tests the game rules on GameController directly, without the UI. A start helper waits for
 * generation and the countdown, and enter selects a cell and passes a value through
 * GameInputHandler. A standalone backtracking counter checks that generated puzzles have exactly
 * one solution. Tests cover the generator at sizes 3 to 6 for every difficulty, mistakes and
 * defeat, winning with the timer stopping, giving up, and broken inequality clues.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game rules through the controller, GameInputHandler, GameStateAction and the generator. */
@RunWith(RobolectricTestRunner.class)
public class GameModelTest {
    /**
     * setUp gives every test a fresh application reference and controller, so no game state
     * carries over between tests.
     */
    private Application app;
    private GameController controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        controller = new GameController(app);
    }

    private GameState state() {
        return (GameState) controller.state.getValue();
    }

    // Starts a game and runs the main looper until its puzzle is published.
    private Puzzle startGame(int size) throws InterruptedException {
        return startGame(size, Difficulty.EASY);
    }

    private Puzzle startGame(int size, Difficulty difficulty) throws InterruptedException {
        controller.startNewGame(size, difficulty);
        // Generation runs on a worker thread; the timer starts once the GO! countdown is over.
        for (int i = 0; i < 500 && (state().isGenerating || state().puzzle == null || state().isCountdownActive); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertFalse(state().isGenerating);
        assertTrue(state().timerRunning);
        return state().puzzle;
    }

    private static int at(List rows, int r, int c) {
        return ((Number) ((List) rows.get(r)).get(c)).intValue();
    }

    private void enter(int r, int c, int value) {
        controller.selectCell(r, c);
        // The value goes to the currently selected cell; as the mistakes test shows, 0 empties it.
        new GameInputHandler(controller, 4).invoke(value);
    }

    // Counts completions of givens (up to 2) by plain backtracking, independently of MiscUtils.
    private static int solutions(int[][] g, List clues, int n, int cell) {
        // Passing the last cell means every cell is filled consistently, which counts as one
        // solution.
        if (cell == n * n) {
            return 1;
        }
        int r = cell / n;
        int c = cell % n;
        // Cells that are already filled keep their value and are skipped.
        if (g[r][c] != 0) {
            return solutions(g, clues, n, cell + 1);
        }
        int found = 0;
        // Stops trying values once two completions are found; the tests only need to tell one from
        // many.
        for (int v = 1; v <= n && found < 2; v++) {
            g[r][c] = v;
            if (fits(g, clues, n, r, c)) {
                found += solutions(g, clues, n, cell + 1);
            }
            // Resetting to 0 lets the next value be tried on the same array and leaves it as it
            // was for the caller.
            g[r][c] = 0;
        }
        return found;
    }

    /**
     * Checks cell (r, c) against its row and column, and checks every clue. A clue with both cells
     * filled fails when pointsForward and the first value is not larger, or when not pointsForward
     * and it is not smaller; for example, pointsForward with 2 and 3 fails.
     */
    private static boolean fits(int[][] g, List clues, int n, int r, int c) {
        for (int i = 0; i < n; i++) {
            if ((i != c && g[r][i] == g[r][c]) || (i != r && g[i][c] == g[r][c])) {
                return false;
            }
        }
        for (Object o : clues) {
            Clue clue = (Clue) o;
            int a = g[clue.row1][clue.col1];
            int b = g[clue.row2][clue.col2];
            if (a != 0 && b != 0 && (clue.pointsForward ? a <= b : a >= b)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void generatorGivesUniquePuzzlesThatAgreeWithTheirSolution() {
        for (int n = 3; n <= 6; n++) {
            for (Difficulty difficulty : Difficulty.values()) {
                // Calling invokeSuspend directly runs the generator block on this thread, with
                // Unit as its resume value.
                Puzzle puzzle = (Puzzle) new SharedSuspendBlock(n, difficulty, null).invokeSuspend(kotlin.Unit.INSTANCE);
                int[][] grid = new int[n][n];
                int[][] solution = new int[n][n];
                for (int r = 0; r < n; r++) {
                    for (int c = 0; c < n; c++) {
                        grid[r][c] = at(puzzle.givens, r, c);
                        solution[r][c] = at(puzzle.solution, r, c);
                        // Every given is either empty or equal to its solution digit.
                        assertTrue(grid[r][c] == 0 || grid[r][c] == solution[r][c]);
                    }
                }
                for (int r = 0; r < n; r++) {
                    for (int c = 0; c < n; c++) {
                        // The solution must satisfy every row, column and clue at each cell.
                        assertTrue(n + " " + difficulty, fits(solution, puzzle.clues, n, r, c));
                    }
                }
                // The givens and clues must allow exactly one completion, counted from cell 0.
                assertEquals(n + " " + difficulty, 1, solutions(grid, puzzle.clues, n, 0));
            }
        }
    }

    @Test
    public void wrongNumbersCountMistakesShowErrorsAndTheSixthLoses() throws InterruptedException {
        Puzzle puzzle = startGame(4);
        // An empty cell and a value a given in its row already holds: a wrong number in conflict.
        int row = -1;
        int col = -1;
        int wrong = 0;
        // The row < 0 guards end the outer loops as soon as the inner break has found a cell.
        for (int r = 0; r < 4 && row < 0; r++) {
            for (int c = 0; c < 4 && row < 0; c++) {
                for (int other = 0; other < 4; other++) {
                    if (at(puzzle.givens, r, c) == 0 && at(puzzle.givens, r, other) != 0) {
                        row = r;
                        col = c;
                        wrong = at(puzzle.givens, r, other);
                        break;
                    }
                }
            }
        }
        // Five wrong entries count 1 through 5 and mark the cell's "r,c" key as an error, without
        // defeat.
        for (int i = 1; i <= 5; i++) {
            enter(row, col, wrong);
            assertEquals(i, state().mistakeCount);
            assertTrue(state().errors.contains(row + "," + col));
            assertFalse(state().defeated);
        }
        // Clearing the cell removes its error but keeps the count at 5.
        enter(row, col, 0);
        assertEquals(5, state().mistakeCount);
        assertTrue(state().errors.isEmpty());
        enter(row, col, wrong);
        assertTrue(state().defeated);
        assertTrue(state().showDefeat);
        assertFalse(state().timerRunning);
        // After defeat, input is ignored, so the wrong value stays in the grid.
        enter(row, col, at(puzzle.solution, row, col));
        assertEquals(wrong, at(state().grid, row, col));
    }

    @Test
    public void fillingTheGridCorrectlyWinsAndStopsTheTimer() throws InterruptedException {
        Puzzle puzzle = startGame(4);
        // 3.1 s of looper time gives exactly 3 timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(3, state().timerSeconds);
        assertTrue(state().timerRunning);
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                if (at(puzzle.givens, r, c) == 0) {
                    enter(r, c, at(puzzle.solution, r, c));
                }
            }
        }
        assertTrue(state().won);
        assertTrue(state().showCongrats);
        assertEquals(0, state().mistakeCount);
        assertFalse(state().timerRunning);
        // Two more seconds after the win must not move the stopped timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, state().timerSeconds);
    }

    @Test
    public void givingUpShowsTheSolution() throws InterruptedException {
        Puzzle puzzle = startGame(5);
        // This action gives the game up: it fills the grid with the solution, clears errors and
        // the selection, stops the timer and drops the session's timer job.
        new GameStateAction(controller, 3).invoke();
        assertEquals(puzzle.solution, state().grid);
        assertTrue(state().isSolved);
        assertTrue(state().errors.isEmpty());
        assertNull(state().selected);
        assertFalse(state().timerRunning);
        assertNull(controller.session.timerJob);
    }

    @Test
    public void aBrokenInequalityShowsBothItsCellsAsErrors() throws InterruptedException {
        // A HARD 5×5 puzzle is used so that there are inequality clues to break.
        Puzzle puzzle = startGame(5, Difficulty.HARD);
        for (Object item : puzzle.clues) {
            Clue clue = (Clue) item;
            for (int side = 0; side < 2; side++) {
                int r = side == 0 ? clue.row1 : clue.row2;
                int c = side == 0 ? clue.col1 : clue.col2;
                int otherRow = side == 0 ? clue.row2 : clue.row1;
                int otherCol = side == 0 ? clue.col2 : clue.col1;
                // Only an empty side of the clue can take the breaking value.
                if (at(puzzle.givens, r, c) != 0) {
                    continue;
                }
                int other = at(puzzle.solution, otherRow, otherCol);
                // The first cell must be the larger exactly when pointsForward, as in fits; for
                // example, side 1 of a forward clue must be smaller, so any v above the other's
                // solution breaks the clue.
                boolean mustBeLarger = (side == 0) == clue.pointsForward;
                // A value on the wrong side of the clue that repeats nothing in its row or column.
                for (int v = 1; v <= 5; v++) {
                    boolean repeats = false;
                    for (int i = 0; i < 5; i++) {
                        // Repeats are checked against givens only, since nothing else has been
                        // entered yet.
                        repeats |= at(puzzle.givens, r, i) == v || at(puzzle.givens, i, c) == v;
                    }
                    if (!repeats && (mustBeLarger ? v < other : v > other)) {
                        // An empty other cell first gets its solution digit, so the clue has both
                        // of its values.
                        if (at(puzzle.givens, otherRow, otherCol) == 0) {
                            enter(otherRow, otherCol, other);
                        }
                        enter(r, c, v);
                        // Both cells of the broken clue must appear in errors as "r,c" keys.
                        assertTrue(state().errors.containsAll(Set.of(r + "," + c, otherRow + "," + otherCol)));
                        return;
                    }
                }
            }
        }
        // Reached only when no empty clue cell has a breaking value free of repeats.
        fail("no clue could be broken without a repeat");
    }
}

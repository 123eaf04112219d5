/*
 * Drives the whole app through AppDriver on a fixed-size screen, as a player would: picking size
 * and difficulty, tapping cells and the number pad, pressing nodes, and waiting for visible texts.
 * Each test then checks game state or the layout tree: the start sequence, highlighting, clashes,
 * mistakes and defeat, winning and sharing, giving up, clearing, the timer, and that labels do not
 * overlap. Helpers at the end read the solution, find the first empty or given cell, turn a node's
 * bounds into root coordinates and read a cell's background.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Vibrator;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A fixed 411×891 dp screen keeps the layout, and so the node bounds the overlap test compares,
 * the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GameJobsTest {
    @Test
    public void startingAGameDealsABoardOfTheChosenSizeAndDifficulty() {
        AppDriver app = new AppDriver();
        // The choices are given as their button labels, written with the × sign.
        app.startGame("4×4", "HARD");
        GameState state = app.state();
        assertEquals(Screen.GAME, state.screen);
        assertEquals(4, state.size);
        assertEquals(Difficulty.HARD, state.difficulty);
        // On the board the size label is written with spaces around the ×.
        assertTrue(app.texts().toString(), app.texts().contains("4 × 4"));
    }

    @Test
    public void aNumberTappedGoesIntoTheSelectedCell() {
        AppDriver app = new AppDriver();
        app.startGame("5×5", "EASY");
        List givens = (List) app.state().puzzle.givens.get(0);
        // indexOf(0) finds the first empty cell in row 0; the test relies on row 0 having one.
        int col = givens.indexOf(0);
        app.tapCell(0, col);
        // The selection is stored as a Kotlin Pair of row and column.
        assertEquals(new kotlin.Pair(0, col), app.state().selected);
        int value = solution(app, 0, col);
        app.tapPad(value);
        assertEquals(List.of(String.valueOf(value)), AppDriver.texts(app.cell(0, col)));
    }

    @Test
    public void aNewGameShowsPreparingBoardThenGoThenTheBoard() {
        AppDriver app = new AppDriver();
        app.tap("START");
        app.tap("6×6");
        app.tap("HARD");
        app.press(app.node("START", 0), 48, 0);
        boolean preparing = false;
        // Polls in 16 ms steps, for up to 3 s of idling, until the preparing text appears.
        for (int t = 0; t < 3000 && !preparing; t += 16) {
            app.idle(16);
            preparing = app.texts().contains("PREPARING BOARD…");
        }
        assertTrue(app.texts().toString(), preparing);
        // The puzzle is made on a worker thread (about a second for 6×6), while the clock here moves faster.
        assertTrue(app.texts().toString(), app.waitFor("GO!", 60000));
        // The countdown shows GO! on its own first, and within 2 s GIVE UP takes its place.
        assertFalse(app.texts().toString(), app.texts().contains("GIVE UP"));
        assertTrue(app.texts().toString(), app.waitFor("GIVE UP", 2000));
        assertFalse(app.texts().toString(), app.texts().contains("GO!"));
    }

    @Test
    public void aSelectedCellLightsItsRowAndColumnAndAGivenCellShakesAndVibrates() {
        AppDriver app = new AppDriver();
        app.startGame("5×5", "EASY");
        int[] empty = find(app, true);
        int r = empty[0];
        int c = empty[1];
        app.tapCell(r, c);
        // Cells in the selected row or column share one background, while a cell in neither
        // differs. The mod 5 wraps on the 5×5 board, so with c = 4 the neighbour column is 0.
        Object rowMate = background(app, r, (c + 1) % 5);
        assertEquals(rowMate, background(app, (r + 1) % 5, c));
        assertNotEquals(rowMate, background(app, (r + 1) % 5, (c + 1) % 5));

        int[] given = find(app, false);
        app.press(app.cell(given[0], given[1]), 48, 0);
        float shake = 0.0F;
        // Keeps the largest absolute rotation of the given cell's graphics layer over about 300
        // ms, so a shake at any frame counts.
        for (int t = 0; t < 300; t += 16) {
            app.idle(16);
            CellGraphics layer = (CellGraphics) AppDriver.param(app.cell(given[0], given[1]).parent, "graphicsLayer");
            shake = Math.max(shake, Math.abs(layer.rotation));
        }
        assertTrue(shake > 0.0F);
        Vibrator vibrator = (Vibrator) app.activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void aClashingNumberShowsAsAnErrorUntilTheCellIsCleared() {
        AppDriver app = new AppDriver();
        app.startGame("5×5", "EASY");
        // An empty cell in a row with a given number; that number goes in again.
        List<List<Integer>> givens = app.state().puzzle.givens;
        int r = 0;
        // Skips rows that have no empty cell, and rows whose largest given is 0 (rows with no
        // givens), so row r has both an empty cell and a given.
        while (!givens.get(r).contains(0) || Collections.max(givens.get(r)) == 0) {
            r++;
        }
        int c = givens.get(r).indexOf(0);
        // The row's largest given is entered again in the empty cell, which must clash with it.
        int clash = Collections.max(givens.get(r));
        app.tapCell(r, c);
        app.tapPad(clash);
        assertEquals(List.of(String.valueOf(clash)), AppDriver.texts(app.cell(r, c)));
        assertEquals(CellColors.errorCellLight, background(app, r, c));
        app.press(app.cell(r, c), 600, 500);
        assertEquals(Collections.emptyList(), AppDriver.texts(app.cell(r, c)));
        assertNotEquals(CellColors.errorCellLight, background(app, r, c));
    }

    @Test
    public void eachMistakeShowsTheMistakesLeftAndTheSixthLosesTheGame() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        int[] empty = find(app, true);
        // solution % 4 + 1 always differs from the solution on a 4×4 board: 1→2, 2→3, 3→4 and 4→1.
        int wrong = solution(app, empty[0], empty[1]) % 4 + 1;
        app.tapCell(empty[0], empty[1]);
        app.tapPad(wrong);
        assertTrue(app.texts().toString(), app.texts().contains("5 MISTAKES LEFT"));
        // The cell stays selected, so five more taps of the same wrong number make six mistakes in
        // all.
        for (int i = 2; i <= 6; i++) {
            app.tapPad(wrong);
        }
        assertTrue(app.texts().toString(), app.waitFor("GAME OVER", 2000));
        assertTrue(app.texts().toString(), app.texts().contains("SIX MISTAKES"));
    }

    @Test
    public void fillingTheBoardWinsWithCongratulationsAndTheNinjasSequence() {
        AppDriver app = new AppDriver();
        app.startGame("3×3", "EASY");
        app.drawHeader();
        win(app);
        // The ninja's win sequence (NinjaScene.playSequence): slowed to 0.05, then standing ready after 2 s.
        NinjaScene scene = app.game().progressController.scene;
        // Idles past the 2 s the win sequence takes, so the scene has reached its ready state.
        app.idle(2500);
        assertEquals(0.05, scene.getSceneScale(), 0.0);
        assertTrue(scene.busy);
    }

    @Test
    public void shareAfterAWinOpensTheShareSheetWithTheSolvedPuzzle() {
        AppDriver app = new AppDriver();
        app.startGame("3×3", "EASY");
        win(app);
        // The timer is read after the win, so the shared text must carry the stopped time.
        int seconds = app.state().timerSeconds;
        // SHARE lies in the header, over the game screen's full-size layers (their dismiss layer catches taps elsewhere).
        app.tap("S H A R E");
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The seconds are zero-padded, so 7 s reads 00:07; the expected text assumes the solve
        // takes under a minute.
        assertEquals(String.format("I solved a 3x3 easy Futoshiki in 00:%02d!", seconds), send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing leaves the player on the game screen.
        assertEquals(Screen.GAME, app.state().screen);
    }

    /** Fills the board's empty cells with the solution and waits for the win. */
    private static void win(AppDriver app) {
        // Only cells whose given is 0 are tapped and filled with their solution digit, in
        // row-major order.
        int size = app.state().size;
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                if (((Number) ((List) app.state().puzzle.givens.get(r)).get(c)).intValue() == 0) {
                    app.tapCell(r, c);
                    app.tapPad(solution(app, r, c));
                }
            }
        }
        assertTrue(app.texts().toString(), app.waitFor("CONGRATULATIONS", 2000));
    }

    @Test
    public void givingUpShowsTheSolutionWithTheTimeTried() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        // Two seconds of idling let the clock run, so the message carries a count that has moved.
        app.idle(2000);
        int tried = app.state().timerSeconds;
        app.tap("GIVE UP");
        assertTrue(app.texts().toString(), app.texts().contains("You tried for " + tried + " seconds before giving up"));
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                // Every cell, given or not, shows its solution digit as its only text.
                assertEquals(List.of(String.valueOf(solution(app, r, c))), AppDriver.texts(app.cell(r, c)));
            }
        }
    }

    @Test
    public void clearTakesTheBoardBackToItsGivens() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        int[] empty = find(app, true);
        app.tapCell(empty[0], empty[1]);
        app.tapPad(solution(app, empty[0], empty[1]));
        assertEquals(1, AppDriver.texts(app.cell(empty[0], empty[1])).size());
        app.tap("CLEAR");
        assertEquals(Collections.emptyList(), AppDriver.texts(app.cell(empty[0], empty[1])));
        // After clearing, the playing grid equals the givens exactly.
        assertEquals(app.state().puzzle.givens, app.state().grid);
    }

    @Test
    public void theTimerTicksAsMinutesAndSecondsWhileAGameRuns() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        assertTrue(app.texts().toString(), app.texts().contains("00:00"));
        // Each tick must appear within 1.5 s of idling.
        assertTrue(app.texts().toString(), app.waitFor("00:01", 1500));
        assertTrue(app.texts().toString(), app.waitFor("00:02", 1500));
        // Once the activity has finished, its game's clock stops with it.
        GameController game = app.game();
        app.activity.finish();
        // Robolectric's activity controller moves the finished activity through pause, stop and
        // destroy before the clock is sampled.
        app.controller.pause().stop().destroy();
        // The time is read after destruction, so two more seconds of idling must leave it
        // unchanged.
        int seconds = ((GameState) game.state.getValue()).timerSeconds;
        app.idle(2000);
        assertEquals(seconds, ((GameState) game.state.getValue()).timerSeconds);
    }

    @Test
    public void theTimerTheGridSizeAndTheSolutionLabelEachReadClearOfOtherTexts() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        // The clock text is found by formatting the current seconds with the same style the screen
        // uses.
        assertFalse(overlap(app.node("4 × 4", 0), app.node(TimerStyle.CLOCK.format(app.state().timerSeconds), 0)));
        app.tap("GIVE UP");
        app.idle(1000);
        LayoutNode solution = app.node("S O L U T I O N", 0);
        for (LayoutNode text : app.textNodes()) {
            // Every text except the solution label itself must stay clear of the label; a failure
            // names the offending text.
            assertTrue(((TextController) text.measurePolicy).text, text == solution || !overlap(text, solution));
        }
    }

    /**
     * RectF.intersects needs a positive overlap on both axes, so rectangles that only share an
     * edge, such as one ending at x = 100 and the next starting at 100, do not count.
     */
    private static boolean overlap(LayoutNode a, LayoutNode b) {
        return RectF.intersects(bounds(a), bounds(b));
    }

    /**
     * Maps the outer coordinator's local origin to root coordinates and spans its width and height
     * from there; the packed long is read back through Offset.getX and Offset.getY.
     */
    private static RectF bounds(LayoutNode node) {
        NodeWrapper coordinator = node.nodes.outerCoordinator;
        long topLeft = coordinator.localToRoot(Offsets.of(0.0f, 0.0f));
        return new RectF(Offset.getX(topLeft), Offset.getY(topLeft), Offset.getX(topLeft) + coordinator.width,
                Offset.getY(topLeft) + coordinator.height);
    }

    private static int solution(AppDriver app, int row, int col) {
        // Rows are lists of boxed Numbers, indexed row first, then column.
        return ((Number) ((List) app.state().puzzle.solution.get(row)).get(col)).intValue();
    }

    /** The first cell, row by row, that is empty (or given). */
    private static int[] find(AppDriver app, boolean empty) {
        List givens = app.state().puzzle.givens;
        // Rows and columns are both bounded by givens.size(), since the board is square.
        for (int r = 0; r < givens.size(); r++) {
            for (int c = 0; c < givens.size(); c++) {
                // (value == 0) == empty selects empty cells when empty is true and given cells
                // otherwise.
                if ((((Number) ((List) givens.get(r)).get(c)).intValue() == 0) == empty) {
                    return new int[]{r, c};
                }
            }
        }
        // Fails the test when no cell of the wanted kind exists.
        throw new AssertionError("no such cell in " + givens);
    }

    private static Object background(AppDriver app, int row, int col) {
        // The background is read from the parameters of the cell's parent node, which is where the
        // test finds the colour.
        return AppDriver.param(app.cell(row, col).parent, "background");
    }
}

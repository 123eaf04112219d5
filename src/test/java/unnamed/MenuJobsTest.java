/*
 * Drives the whole app through AppDriver by tapping and dragging on text labels, on a fixed
 * 411×891 dp configuration. The tests cover the menu card's grid-size and difficulty choices, the
 * pause menu's clock, new game and quit paths, help, exit confirmation, and a grid size kept
 * across an activity restart. Board headers read like "6 × 6", with spaces, which waitFor polls
 * for up to 5000 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MenuJobsTest {
    @Test
    public void gridSizeChosenOnTheCardIsStillChosenWhenTheCardOpensAgain() {
        AppDriver app = new AppDriver();
        app.tap("START");
        app.tap("6×6");
        app.tap("FUTOSHIKI"); // a tap beside the open card closes it
        assertTrue(app.texts().toString(), app.texts().contains("HELP"));
        // The first START opens the card again and the second deals the game, with 6×6 still
        // selected.
        app.tap("START");
        app.tap("START");
        assertTrue(app.waitFor("6 × 6", 5000));
        assertEquals(6, app.state().size);
    }

    @Test
    public void gridSizeFollowsASwipeOnItsRow() {
        AppDriver app = new AppDriver();
        app.tap("START");
        app.tap("5×5");
        // The drag distance is the 5×5 centre minus the 6×6 centre, a negative x, so the row moves
        // left by one chip's spacing.
        app.drag("5×5", app.centreX("5×5") - app.centreX("6×6"), 0); // a swipe left by one chip: the next larger size
        app.tap("START");
        assertTrue(app.waitFor("6 × 6", 5000));
        assertEquals(6, app.state().size);
    }

    @Test
    public void difficultyFollowsATapAndASwipeOnItsRow() {
        AppDriver app = new AppDriver();
        app.tap("START");
        app.tap("HARD");
        assertEquals(Difficulty.HARD, app.state().difficulty);
        // 150 px to the right steps from HARD to MEDIUM, and the same distance to the left steps
        // back to HARD.
        app.drag("HARD", 150, 0); // a swipe right steps back one difficulty
        assertEquals(Difficulty.MEDIUM, app.state().difficulty);
        app.drag("MEDIUM", -150, 0);
        assertEquals(Difficulty.HARD, app.state().difficulty);
    }

    @Test
    public void eachDifficultyChipFillsItsCellWiderThanItsLabel() {
        AppDriver app = new AppDriver();
        app.tap("START");
        for (String label : List.of("EASY", "MEDIUM", "HARD")) {
            LayoutNode text = app.node(label, 0);
            // Its parent is the bordered chip; a third of the row each, past the label with room for the border.
            assertTrue(label, text.parent.nodes.outerCoordinator.width > text.nodes.outerCoordinator.width + 20);
        }
        // The three chips and the two spaces between them reach the end of the row (the chips' cells' parent).
        NodeWrapper row = app.node("EASY", 0).parent.parent.parent.nodes.innerCoordinator;
        NodeWrapper hard = app.node("HARD", 0).parent.nodes.outerCoordinator;
        assertEquals(Offset.getX(row.localToRoot(Offsets.of(row.width, 0.0f))),
                Offset.getX(hard.localToRoot(Offsets.of(hard.width, 0.0f))), 1.0f);
    }

    @Test
    public void pauseStopsTheClockBehindThePauseMenuAndResumeGoesOn() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        app.tap("PAUSE");
        assertTrue(app.texts().toString(), app.texts().contains("P A U S E D") && app.texts().contains("RESUME"));
        int seconds = app.state().timerSeconds;
        app.idle(2000);
        // Two idle seconds while paused leave the timer unchanged.
        assertEquals(seconds, app.state().timerSeconds);
        app.tap("RESUME");
        assertFalse(app.texts().toString(), app.texts().contains("RESUME"));
        assertEquals(Screen.GAME, app.state().screen);
        app.idle(2000);
        // After resuming, the same two seconds advance the timer.
        assertTrue(app.state().timerSeconds > seconds);
    }

    @Test
    public void newGameFromThePauseMenuDealsAFreshBoard() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        // The key of the game in progress, which must grow once a new board is dealt.
        int game = app.state().gameKey;
        app.tap("PAUSE");
        // START in the pause menu opens the size card; after picking 5×5, the second START deals
        // the new board.
        app.tap("START");
        app.tap("5×5");
        app.tap("START");
        assertTrue(app.waitFor("5 × 5", 5000));
        assertFalse(app.texts().toString(), app.texts().contains("RESUME"));
        assertEquals(Screen.GAME, app.state().screen);
        assertTrue(app.state().gameKey > game);
    }

    @Test
    public void helpOpensFromTheLandingMenuAndBackClosesIt() {
        AppDriver app = new AppDriver();
        app.tap("HELP");
        assertTrue(app.texts().toString(), app.texts().contains("HOW TO PLAY"));
        app.tap("BACK");
        assertFalse(app.texts().toString(), app.texts().contains("HOW TO PLAY"));
    }

    @Test
    public void quitAskedAndConfirmedGoesBackToTheMainMenu() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "EASY");
        app.tap("PAUSE");
        app.tap("QUIT");
        assertTrue(app.texts().toString(), app.texts().contains("QUIT TO MAIN MENU?"));
        // Confirming returns to the landing screen, where NEW GAME is shown and PAUSE is not.
        app.tap("YES");
        assertEquals(Screen.LANDING, app.state().screen);
        assertTrue(app.texts().toString(), app.texts().contains("NEW GAME") && !app.texts().contains("PAUSE"));
    }

    @Test
    public void exitAskedAndConfirmedFinishesTheApp() {
        AppDriver app = new AppDriver();
        app.tap("EXIT");
        assertTrue(app.texts().toString(), app.texts().contains("EXIT THE GAME?"));
        app.tap("YES");
        // Confirming exit puts the activity into the finishing state.
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void gridSizeChosenIsDealtAfterARestart() {
        // Theme and display mode across starts: ThemingJobsTest. The difficulty is not stored.
        AppDriver app = new AppDriver();
        app.tap("START");
        app.tap("3×3");
        app.tap("FUTOSHIKI");
        // Pausing, stopping and destroying end this activity before a new driver starts another
        // one.
        app.controller.pause().stop().destroy();
        AppDriver again = new AppDriver();
        again.tap("START");
        again.tap("START");
        // The new driver is given no size choice, yet a 3×3 board is dealt, so the size chosen
        // before the restart was kept.
        assertTrue(again.waitFor("3 × 3", 5000));
    }
}

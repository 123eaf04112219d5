/*
 * Starts an easy 5×5 game on a fixed 411×891 dp configuration and draws the header scene. It then
 * checks that the ninja, which begins at screen x 500 (within half a unit), moves toward the new
 * progress position after a correct number is entered. After one idle second the ninja must be
 * past its start but still short of the target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screen qualifiers fix the device size that the screen positions asserted here are measured
 * in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HeaderSceneJobTest {
    @Test
    public void theHeadersNinjaMovesTowardTheProgressOfACorrectNumber() {
        AppDriver app = new AppDriver();
        app.startGame("5×5", "EASY");
        app.drawHeader();
        NinjaScene scene = app.game().engine.ninjaScene;
        assertNotNull("the header scene is loaded", scene);
        // The ninja stands on screen where the scene's camera is.
        double before = scene.getX() + scene.ninja.getX();
        assertEquals(500.0, before, 0.5);
        List givens = (List) app.state().puzzle.givens.get(0);
        // Picks the column of the first zero among row 0's givens; that cell is tapped and then
        // filled.
        int col = givens.indexOf(0);
        app.tapCell(0, col);
        // Enters the solution's value for that cell, so the entry is a correct number.
        app.tapPad(((Number) ((List) app.state().puzzle.solution.get(0)).get(col)).intValue());
        float progress = app.state().ninjaScreenX;
        assertTrue(progress > 500.0f);
        app.idle(1000);
        double after = scene.getX() + scene.ninja.getX();
        // Requiring a value strictly between start and target shows the ninja is moving gradually
        // rather than jumping straight to the progress position.
        assertTrue(after + " toward " + progress, after > before && after < progress);
        app.controller.destroy();
    }
}

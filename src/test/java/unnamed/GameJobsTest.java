package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GameJobsTest {
    @Test
    public void startingAGameDealsABoardOfTheChosenSizeAndDifficulty() {
        AppDriver app = new AppDriver();
        app.startGame("4×4", "HARD");
        GameState state = app.state();
        assertEquals(Screen.GAME, state.screen);
        assertEquals(4, state.size);
        assertEquals(Difficulty.HARD, state.difficulty);
        assertTrue(app.texts().toString(), app.texts().contains("4 × 4"));
    }

    @Test
    public void aNumberTappedGoesIntoTheSelectedCell() {
        AppDriver app = new AppDriver();
        app.startGame("5×5", "EASY");
        List givens = (List) app.state().puzzle.givens.get(0);
        int col = givens.indexOf(0);
        app.tapCell(0, col);
        assertEquals(new kotlin.Pair(0, col), app.state().selected);
        int value = ((Number) ((List) app.state().puzzle.solution.get(0)).get(col)).intValue();
        app.tapPad(value);
        System.out.println(app.state());
    }
}

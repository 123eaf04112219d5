package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.HapticFeedbackConstants;
import com.hexcorp.futoshiki.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ThemingJobsTest {
    @Test
    public void theChosenThemeDisplayModeAndCustomOptionsAreKeptAcrossStarts() {
        AppDriver app = new AppDriver();
        app.tap("THEMES");
        app.tap(">");
        app.tap("CUSTOM");
        app.tap("MONO ACCENT: OFF");
        app.tap("DAY/NIGHT: OFF");
        app.tap("BACK");
        assertEquals(Screen.LANDING, app.state().screen);
        app.controller.pause().stop().destroy();

        AppDriver again = new AppDriver();
        again.tap("THEMES");
        List<String> texts = again.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("WATER", "DARK: OFF", "MONO ACCENT: ON", "DAY/NIGHT: ON")));
        assertEquals(ThemeMode.CUSTOM, again.state().themeMode);
    }

    @Test
    public void aTappedControlVibratesTheViewAndPlaysItsSound() {
        // A pool left from an earlier test belongs to an earlier sandbox's shadow state: the app loads afresh.
        SoundEffects.soundPool = null;
        AppDriver app = new AppDriver();
        app.tap("THEMES");
        assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(app.view).lastHapticFeedbackPerformed());
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.button));
        assertFalse(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.swipe));
        app.tap("<");
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.swipe));
    }
}

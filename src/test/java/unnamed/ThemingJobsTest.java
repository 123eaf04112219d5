/*
 * Runs the whole app through AppDriver under Robolectric on a 411 by 891 dp screen and checks its
 * theming. One test checks that theme choices survive the app being paused, stopped and destroyed
 * and then started again. Two tests check that title text contrasts with its backdrop, in light
 * and dark mode and on a compact screen. The last checks that tapping a control triggers haptic
 * feedback and a sound. Taps are addressed by a control's displayed text. titleOnBackdrop renders
 * the view into a bitmap and compares grey levels, which is why the contrast tests need native
 * graphics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.HapticFeedbackConstants;
import com.hexcorp.futoshiki.R;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        // The first instance is torn down before the second starts, so the choices can reach the
        // new one only through what was stored.
        app.controller.pause().stop().destroy();

        AppDriver again = new AppDriver();
        again.tap("THEMES");
        List<String> texts = again.texts();
        // The two options that read OFF when tapped now read ON. The full text list is the failure
        // message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("WATER", "DARK: OFF", "MONO ACCENT: ON", "DAY/NIGHT: ON")));
        assertEquals(ThemeMode.CUSTOM, again.state().themeMode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLandingTitleStandsOutFromItsBackdropInLightModeAndAtOnceInDarkMode() {
        AppDriver app = new AppDriver();
        int[] light = titleOnBackdrop(app, "FUTOSHIKI");
        // In light mode the backdrop is light (grey above 200) and the title dark (below 100).
        assertTrue(Arrays.toString(light), light[0] > 200 && light[1] < 100);
        app.tap("THEMES");
        app.tap("DARK");
        app.tap("BACK");
        // The new display mode reaches the landing without a restart.
        int[] dark = titleOnBackdrop(app, "FUTOSHIKI");
        assertTrue(Arrays.toString(dark), dark[0] < 60 && dark[1] > 160);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCustomThemingScreensHeadingShowsBelowTheHeaderBandOnACompactScreen() {
        AppDriver app = new AppDriver();
        app.tap("THEMES");
        app.tap("CUSTOM");
        int[] heading = titleOnBackdrop(app, "THEME");
        // Only the size of the difference is checked, not which side is lighter.
        assertTrue(Arrays.toString(heading), Math.abs(heading[0] - heading[1]) > 100);
    }

    /** The grey level of the screen's backdrop (left of the title) and of the title's pixel most unlike it. */
    private static int[] titleOnBackdrop(AppDriver app, String title) {
        // The bitmap is sized to the whole view, so root coordinates can be used directly as pixel
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(app.view.getWidth(), app.view.getHeight(), Bitmap.Config.ARGB_8888);
        app.view.draw(new Canvas(bitmap));
        NodeWrapper node = app.node(title, 0).nodes.outerCoordinator;
        // The local origin mapped to the root gives the title's top-left as a packed offset, which
        // Offset.getX and Offset.getY unpack.
        long topLeft = node.localToRoot(Offsets.of(0.0f, 0.0f));
        int left = (int) Offset.getX(topLeft);
        int top = (int) Offset.getY(topLeft);
        // The backdrop is sampled at x = 2 at the title's vertical middle, so the screen's left
        // edge must show the backdrop at that height.
        int backdrop = grey(bitmap.getPixel(2, top + node.height / 2));
        // Starting from the backdrop means that a title with no contrasting pixel returns a
        // difference of 0.
        int text = backdrop;
        for (int x = left; x < left + node.width; x++) {
            for (int y = top; y < top + node.height; y++) {
                int grey = grey(bitmap.getPixel(x, y));
                // Each pixel replaces the kept one only if it lies strictly farther from the
                // backdrop; for example, with a backdrop of 240, the pixels 230 and then 20 leave
                // 20. On ties the earlier pixel stays.
                text = Math.abs(grey - backdrop) > Math.abs(text - backdrop) ? grey : text;
            }
        }
        return new int[]{backdrop, text};
    }

    private static int grey(int argb) {
        // The integer mean of the three channels, with alpha ignored; pure red (255, 0, 0) gives
        // 85.
        return (Color.red(argb) + Color.green(argb) + Color.blue(argb)) / 3;
    }

    @Test
    public void aTappedControlVibratesTheViewAndPlaysItsSound() {
        // A pool left from an earlier test belongs to an earlier sandbox's shadow state: the app loads afresh.
        SoundEffects.soundPool = null;
        AppDriver app = new AppDriver();
        app.tap("THEMES");
        // The feedback constant checked is the last one the view performed.
        assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(app.view).lastHapticFeedbackPerformed());
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.button));
        // The swipe sound has not played yet; the tap on "<" is the first to play it.
        assertFalse(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.swipe));
        app.tap("<");
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.swipe));
    }
}

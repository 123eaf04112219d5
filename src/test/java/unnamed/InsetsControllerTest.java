/*
 * Checks the light-status-bar appearance bit in two ways. First, a TaggedAction run on a content
 * view sets or clears the bit depending on its boolean argument. Second, InsetsControllerImpl
 * keeps the decor view's legacy system-UI flag and the window insets controller's appearance in
 * step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsControllerTest {
    /**
     * Masks the appearance to the light-status bit, so the result is either that flag's value or
     * 0.
     */
    private static int lightStatus(Window window) {
        return window.getInsetsController().getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    }

    @Test
    public void themeEffectMakesBarsLightOnlyForLightTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        View view = new View(activity);
        activity.setContentView(view);
        // With false as the second argument, the bars end up light.
        new TaggedAction(view, false, 3).invoke();
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatus(window));
        // Running again with true on the same view clears the bit it had just set.
        new TaggedAction(view, true, 3).invoke();
        assertEquals(0, lightStatus(window));
    }

    @Test
    public void api30ControllerSetsAndClearsOnlyTheLightStatusFlag() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        // LAYOUT_STABLE is preset so the assertions can show that an unrelated visibility flag
        // survives both calls.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        InsetsControllerImpl controller = new InsetsControllerImpl(window);
        controller.setLightStatusBars(true);
        // The light flag is ORed onto the existing bits, and the insets controller reports the
        // same state.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, lightStatus(window));
        controller.setLightStatusBars(false);
        // Turning the bars dark removes only the light flag and leaves LAYOUT_STABLE in place.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
        assertEquals(0, lightStatus(window));
    }
}

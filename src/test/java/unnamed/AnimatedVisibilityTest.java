/*
 * Checks that AnimatedVisibility keeps its content in the layout tree while a 300 ms linear
 * fade-out runs, and removes it afterwards. The main looper's clock is moved on in 16 ms steps
 * until the root loses its child or 2 s pass, and the elapsed time is then checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatedVisibilityTest {
    private static void frames(long millis) {
        // Moves the main looper's clock on by millis, running every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void contentLeavesOnlyAfterItsExitAnimation() {
        ViewConfig view = new ViewConfig(RuntimeEnvironment.getApplication());
        LayoutNode root = view.root;
        MutableState2<Boolean> visible = StateSupport.mutableStateOf(true);
        ExitSpec fadeOut = androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(300, 0, Easings.linear, 2), 0);
        ContentSlot content = new ContentSlot(2, true, (Function3) (scope, c, f) -> Unit.INSTANCE);
        ComposeHost.setContent(view, new ContentSlot(1, true, (Function2) (c, f) -> {
            // Defaults: modifier, enter (fade in) and label.
            AnimatedVisibilities.animatedVisibility(visible.getValue(), null, null, fadeOut, null, content, (Composer) c, 0, 2 | 4 | 16);
            return Unit.INSTANCE;
        }));
        // Lets the first composition and layout run before the child count is read.
        frames(50);
        assertEquals(1, root.children().size);

        // Hiding the content starts the exit; the elapsed time is measured from this write.
        visible.setValue(false);
        long start = SystemClock.uptimeMillis();
        // The 2000 ms cap ends the loop if the child never leaves, so the assertions fail instead
        // of hanging.
        while (root.children().size == 1 && SystemClock.uptimeMillis() - start < 2000) {
            frames(16);
        }
        long elapsed = SystemClock.uptimeMillis() - start;
        // The box stays while the 300 ms fade runs, then leaves.
        assertEquals(0, root.children().size);
        // At least 300 ms shows that the fade was waited for; under 500 ms shows that removal
        // followed it and was not just the cap.
        assertTrue("removed after " + elapsed + " ms", elapsed >= 300 && elapsed < 500);
    }
}

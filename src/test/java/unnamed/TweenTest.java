/*
 * Checks AnimationRunner.animate against an ObserverList used as the frame source. Launching on
 * the unconfined dispatcher runs animate at once, up to its first wait for a frame. Each
 * dispatchFrame call then drives one step. One item moves a value from 10 to 30 over 2 s, and
 * after each frame the test reads the eased progress passed to onStep and the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class TweenTest {
    @Test
    public void tweenRunsOnTheViewsFramesWithEasedProgressAndEndsAtItsLongestItem() {
        ObserverList view = new ObserverList();
        Tweenable value = new Tweenable();
        TweenItem item = new TweenItem(new AnimatedProperty(value), new DoubleValue(10.0), new DoubleValue(30.0), 2.0);
        List<Float> progress = new ArrayList<>();
        // onStep receives the progress as a boxed Float. Returning Unit.INSTANCE gives the Kotlin
        // function type its Unit result from Java.
        ResultFunction onStep = p -> {
            progress.add((Float) p);
            return Unit.INSTANCE;
        };
        // No total duration (NaN): the tween lasts as long as its longest item, 2 s.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
            (scope, cont) -> AnimationRunner.animate(view, new TweenItem[]{item}, Double.NaN, Easing.EASE_IN_OUT_QUAD, Double.NaN, false, onStep, cont));
        // Because the unconfined launch has already run animate to its first wait, the start value
        // is applied before any frame.
        assertEquals(10.0, value.currentValue, 1e-9);

        view.dispatchFrame(0.5);
        // A quarter of the time: ease-in-out-quad gives 0.125, so 10 + 20 * 0.125.
        assertEquals(0.125f, progress.get(progress.size() - 1), 1e-6f);
        assertEquals(12.5, value.currentValue, 1e-9);
        assertFalse(job.isCompleted());

        // This frame is past the 2 s length, so progress holds at 1, the value at its end of 30,
        // and the job completes.
        view.dispatchFrame(5.0);
        assertEquals(1.0f, progress.get(progress.size() - 1), 1e-6f);
        assertEquals(30.0, value.currentValue, 1e-9);
        assertTrue(job.isCompleted());
        // The updater is gone once the tween ended.
        int steps = progress.size();
        view.dispatchFrame(0.5);
        assertEquals(steps, progress.size());
    }
}

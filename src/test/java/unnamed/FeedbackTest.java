/*
 * Checks sound and vibration feedback against Robolectric shadows. SoundEffects is loaded from the
 * application and plays one raw resource per effect. VibrateAction is run directly with its
 * haptics and skip flags, to see when it pulses the vibrator, sets its state and runs its
 * callback. CoroutineTask is driven to completion through runBlocking, to see that a released
 * press disarms at once while a held press arms after a delay and then pulses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import com.hexcorp.futoshiki.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sound (SoundEffects from res/raw) and vibration (VibrateAction) feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void eachSoundPlaysItsOwnRawTone() {
        Application app = RuntimeEnvironment.getApplication();
        // A pool left from an earlier test belongs to an earlier sandbox's shadow state: load afresh.
        SoundEffects.soundPool = null;
        SoundEffects.init(app);
        SoundEffects.play(SoundEffect.WIN);
        // The shadow pool records every resource it played, so the win tone is found and the loss
        // tone is not.
        assertTrue(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.win));
        assertFalse(shadowOf(SoundEffects.soundPool).wasResourcePlayed(R.raw.loss));
    }

    @Test
    public void vibrationRunsOnlyWithHapticsOnAndNotSkipped() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        List<Object> calls = new ArrayList<>();
        // The callback stores its two arguments as "a,b", so the list shows which runs called it
        // and with what.
        kotlin.jvm.functions.Function2 callback = (a, b) -> calls.add(a + "," + b);

        // Haptics off: only the callback runs.
        MutableState2 off = StateSupport.mutableStateOf(false);
        new VibrateAction(false, false, 5, vibrator, null, callback, 1, 2, off).invoke();
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(List.of("1,2"), calls);

        // Haptics on but skipped: nothing runs.
        new VibrateAction(true, true, 5, vibrator, null, callback, 3, 4, off).invoke();
        // The list still holds only the first run's entry, so the skipped run added nothing.
        assertEquals(1, calls.size());
        assertEquals(Boolean.FALSE, off.getValue());

        // Haptics on: a 200 ms pulse, the state set and the callback run.
        MutableState2 on = StateSupport.mutableStateOf(false);
        new VibrateAction(true, false, 13, vibrator, null, callback, 5, 6, on).invoke();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
        assertEquals(Boolean.TRUE, on.getValue());
        // The first run's "1,2" is still first, and this run adds only "5,6".
        assertEquals(List.of("1,2", "5,6"), calls);
    }

    @Test
    public void heldPressArmsAfter150MsThenVibrates() throws Exception {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The flag starts armed so that the released case can show it being cleared.
        MutableState2 armed = StateSupport.mutableStateOf(true);

        // Released: disarmed at once, no pulse.
        runTask(new CoroutineTask(vibrator, null, StateSupport.mutableStateOf(false), armed, 11));
        assertEquals(Boolean.FALSE, armed.getValue());
        assertFalse(shadowOf(vibrator).isVibrating());

        // Held: armed only after 150 ms, then a 200 ms pulse.
        long start = System.nanoTime();
        runTask(new CoroutineTask(vibrator, null, StateSupport.mutableStateOf(true), armed, 11));
        // Real elapsed time is measured, so the held case must truly wait at least 150 ms before
        // runBlocking returns.
        assertTrue(System.nanoTime() - start >= 150_000_000L);
        assertEquals(Boolean.TRUE, armed.getValue());
        assertEquals(200L, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * runBlocking blocks this thread until the task's suspend body finishes; the task is invoked
     * with a null receiver and the blocking continuation.
     */
    private static void runTask(CoroutineTask task) throws InterruptedException {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.invoke(null, cont));
    }
}

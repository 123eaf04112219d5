/*
 * Runs FlagResetCoroutine on the main dispatcher and moves Robolectric's main looper clock by hand
 * to see when the flag is cleared. Mode 0 waits 1,400 ms and mode 1 waits 300 ms; a flag that is
 * already false completes without being written. Cancelling during the wait stops the write.
 * Separately, SafeContinuation is checked to pass on one result and throw on a second resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuspendLambdaTest {
    /**
     * A hand-made state that starts true and counts every setValue, so the tests can tell "left
     * alone" apart from "set to the same value".
     */
    static final class Flag implements MutableState2<Boolean> {
        Boolean value = Boolean.TRUE;
        int writes;

        @Override
        public Boolean getValue() {
            return value;
        }

        @Override
        public void setValue(Boolean v) {
            value = v;
            writes++;
        }
    }

    private static CoroutineScope mainScope() {
        // Dispatchers.getMain runs on the main looper, so nothing proceeds until the test advances
        // that looper.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    @Test
    public void launchedLambdaWaitsOutItsDelayThenClearsTheFlag() {
        Flag flag = new Flag();
        Job job = CoroutineUtils.launch(mainScope(), null, new FlagResetCoroutine(flag, null, 0), 3);
        // 1,399 ms is one short of the delay: the flag is still set and the job is still running.
        ShadowLooper.idleMainLooper(1399, TimeUnit.MILLISECONDS);
        assertTrue(flag.value);
        assertTrue(job.isActive());
        // The last millisecond ends the delay; the job clears the flag and completes normally.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(flag.value);
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());

        // Mode 1 waits 300 ms; a flag already false is left alone without waiting.
        Flag shortFlag = new Flag();
        Job shortJob = CoroutineUtils.launch(mainScope(), null, new FlagResetCoroutine(shortFlag, null, 1), 3);
        Flag cleared = new Flag();
        cleared.value = Boolean.FALSE;
        Job clearedJob = CoroutineUtils.launch(mainScope(), null, new FlagResetCoroutine(cleared, null, 1), 3);
        // Running the queued work without moving the clock is enough for the already-false flag.
        ShadowLooper.idleMainLooper();
        assertTrue(clearedJob.isCompleted());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(shortFlag.value);
        assertTrue(shortJob.isCompleted());
        // Zero writes: the routine completed without setting the false flag again.
        assertEquals(0, cleared.writes);
    }

    @Test
    public void cancellationReachesTheRoutineInItsDelay() {
        Flag flag = new Flag();
        Job job = CoroutineUtils.launch(mainScope(), null, new FlagResetCoroutine(flag, null, 0), 3);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Cancelling at 500 ms, inside the delay.
        job.cancel(null);
        // Running on well past the 1,400 ms mark shows the routine never resumed to write the
        // flag.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(job.isCancelled());
        assertTrue(job.isCompleted());
        assertEquals(0, flag.writes);
    }

    @Test
    public void safeContinuationDeliversOneResultAndRefusesASecond() {
        List<Object> received = new ArrayList<>();
        Continuation<Object> delegate = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received.add(result);
            }
        };
        // Wraps a delegate that records each result it receives.
        SafeContinuation safe = new SafeContinuation(delegate);
        safe.resumeWith("first");
        // A second resume fails with this message and does not reach the delegate.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> safe.resumeWith("second"));
        assertEquals("Already resumed", e.getMessage());
        assertEquals(List.of("first"), received);
    }
}

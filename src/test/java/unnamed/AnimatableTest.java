/*
 * Tests Animatable under Robolectric with SteppingClock, a frame clock that moves 16 ms per call
 * and runs each frame callback at once, so runBlocking returns without real waiting. One test
 * checks that a spring ends FINISHED, exactly at its target, and is no longer running. The other
 * puts a MotionDurationScale of 2 in the coroutine context beside the clock and checks that a 320
 * ms tween then takes twice as many frames.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTest {
    /** A frame clock whose frames come 16 ms apart, at once. */
    static final class SteppingClock implements MonotonicFrameClock {
        /**
         * Frame time in nanoseconds, passed to each callback; it starts at 0 and grows by
         * 16,000,000 per frame.
         */
        long time;
        /**
         * Counts withFrameNanos calls, which the duration-scale test compares with the frames it
         * expects.
         */
        int frames;

        @Override
        public Object withFrameNanos(Function1 onFrame, Continuation continuation) {
            // Advances before invoking, so the first frame sees 16 ms rather than 0.
            this.time += 16000000L;
            this.frames++;
            // The callback's result is returned directly, so the caller never waits on this clock.
            return onFrame.invoke(this.time);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            // The Element defaults make the clock a one-element coroutine context, so it can go to
            // runBlocking alone or be joined with plus.
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    /**
     * Blocks the test thread until Animatable.b returns, with the given context holding the frame
     * clock, and casts its result to AnimationOutcome.
     */
    private static AnimationOutcome animate(Animatable animatable, Object target, Transformer spec, CoroutineContext context) throws InterruptedException {
        return (AnimationOutcome) BuildersKt.runBlocking(context, (scope, continuation) -> Animatable.b(animatable, target, spec, (Continuation) continuation));
    }

    @Test
    public void springSettlesAtItsTarget() throws InterruptedException {
        Animatable animatable = new Animatable(0.0f);
        // The tolerance of zero in the assertions below means the spring must land on 100 exactly,
        // not just near it.
        AnimationOutcome outcome = animate(animatable, 100.0f, ObjectUtils.spring(0.4f, 400.0f, null, 4), new SteppingClock());
        assertEquals(AnimationOutcome.FINISHED, outcome.endReason);
        assertEquals(100.0f, (Float) animatable.value(), 0.0f);
        assertFalse(animatable.isRunning());
    }

    @Test
    public void durationScaleStretchesATween() throws InterruptedException {
        // The clock is kept in a variable so that its frame count can be read once the run is
        // over.
        SteppingClock clock = new SteppingClock();
        Animatable animatable = new Animatable(0.0f);
        animate(animatable, 1.0f, CoreUtils.tween(320, 0, Easings.linear, 2), clock.plus(new MotionDurationScale(2.0f)));
        // 640 ms of 16 ms frames, plus the first frame that starts the animation.
        assertEquals(41, clock.frames);
        assertEquals(1.0f, (Float) animatable.value(), 0.0f);
    }
}

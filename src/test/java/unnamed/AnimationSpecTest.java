/*
 * Checks the timing and values of animations from 0 to 1 built with UpdateRequest, sampled
 * directly with no clock: a 300 ms tween with its default easing, and a loosely damped spring that
 * must overshoot and then end exactly at its target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationSpecTest {
    /**
     * One millisecond in nanoseconds, the unit that getDurationNanos and getValueAt use.
     */
    private static final long MS = 1000000L;

    @Test
    public void tweenIsEasedHalfwayAndExactAtTheEnd() {
        UpdateRequest anim = new UpdateRequest(CoreUtils.tween(300, 0, null, 6), Converters.FLOAT, 0.0f, 1.0f, null);
        assertEquals(300 * MS, anim.getDurationNanos());
        // Fast-out-slow-in is about 0.77 of the way at half the time, not 0.5.
        assertEquals(0.774f, (Float) anim.getValueAt(150 * MS), 0.01f);
        assertEquals(1.0f, (Float) anim.getValueAt(300 * MS), 0.0f);
    }

    @Test
    public void bouncySpringOvershootsThenSettlesAtItsTarget() {
        UpdateRequest anim = new UpdateRequest(ObjectUtils.spring(0.3f, 400.0f, null, 4), Converters.FLOAT, 0.0f, 1.0f, null);
        long duration = anim.getDurationNanos();
        float max = 0.0f;
        // Samples every 5 ms across the whole duration to find the spring's peak value.
        for (long t = 0; t < duration; t += 5 * MS) {
            max = Math.max(max, (Float) anim.getValueAt(t));
        }
        assertTrue("overshoot " + max, max > 1.2f);
        assertEquals(1.0f, (Float) anim.getValueAt(duration - MS), 0.01f);
        assertEquals(1.0f, (Float) anim.getValueAt(duration), 0.0f);
    }
}

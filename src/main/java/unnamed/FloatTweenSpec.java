/*
 * Float tween animation that moves from the start value to the end value along an easing curve
 * after a delay. Millisecond durations are converted to nanoseconds once, in the constructor.
 * valueAtTime clamps the elapsed time into [0, durationNanos], eases the resulting fraction and
 * interpolates. velocityAtTime takes two values one millisecond apart.
 */
package unnamed;

public final class FloatTweenSpec implements FloatAnimationSpec {
    public final int duration;
    public final int delay;
    public final long durationNanos;
    public final long delayNanos;
    public final EasingFunction easing;

    @Override
    public final long durationOf(float startValue, float endValue, float startVelocity) {
        // The total time includes the delay. For example, duration 300 and delay 100 give
        // 400,000,000 ns.
        return (delay + duration) * 1000000L;
    }

    @Override
    public final float velocityAtTime(long nanos, float startValue, float endValue, float startVelocity) {
        long clamped = ComposeHelpers.coerceInLong(nanos - delayNanos, 0L, durationNanos);
        if (clamped < 0L) {
            return 0.0f;
        }
        // At the first instant of the tween the start velocity is returned unchanged.
        if (clamped == 0L) {
            return startVelocity;
        }
        float previous = this.valueAtTime(clamped + delayNanos - 1000000L, startValue, endValue, startVelocity);
        // The change over one millisecond is scaled by 1000 to give units per second. For example,
        // values 10.0 and 10.5 give 500.
        return (this.valueAtTime(clamped + delayNanos, startValue, endValue, startVelocity) - previous) * 1000.0f;
    }

    @Override
    public final float valueAtTime(long nanos, float startValue, float endValue, float startVelocity) {
        long clamped = ComposeHelpers.coerceInLong(nanos - delayNanos, 0L, durationNanos);
        float fraction;
        // A zero duration jumps straight to the end value and avoids dividing by zero.
        if (this.duration == 0) {
            fraction = 1.0f;
        } else {
            fraction = (float) clamped / durationNanos;
        }
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        float bounded = fraction > 1.0f ? 1.0f : fraction;
        float eased = this.easing.transform(bounded);
        Request converter = Converters.FLOAT;
        // Linear interpolation on the eased fraction: with eased 0.25, start 0 and end 100, the
        // result is 25.
        return endValue * eased + (1.0f - eased) * startValue;
    }

    public FloatTweenSpec(int duration, int delay, EasingFunction easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
        this.durationNanos = duration * 1000000L;
        this.delayNanos = delay * 1000000L;
    }
}

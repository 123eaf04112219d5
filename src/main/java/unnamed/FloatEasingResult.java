/*
 * Adapts a curve that works on single floats to animation vectors. Each method walks the
 * dimensions in index order and feeds the curve the i-th start value, end value and start
 * velocity. It collects the per-dimension answers into a new vector, or for the duration keeps the
 * largest one.
 */
package unnamed;

/**
 * Runs one FloatAnimationSpec on every dimension of a vector; the duration is the longest of them.
 */
public final class FloatEasingResult implements EasingResult {
    public final FloatAnimationSpec curve;

    public FloatEasingResult(FloatAnimationSpec curve) {
        this.curve = curve;
    }

    @Override
    public long getDelayNanos(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        // Starting at 0 makes a zero-size vector last 0 ns; durations of 300 ms and 500 ms give
        // 500 ms.
        long max = 0L;
        for (int i = 0; i < startValue.getSize(); i++) {
            max = Math.max(max, this.curve.durationOf(startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return max;
    }

    @Override
    public AnimationVector selectByTime(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        // The result vector is shaped like startValue and holds the values at the given play time.
        AnimationVector out = startValue.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, this.curve.valueAtTime(playTimeNanos, startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimationVector selectLast(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        // The result vector is shaped like startVelocity and holds the per-dimension velocities at
        // that time.
        AnimationVector out = startVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, this.curve.velocityAtTime(playTimeNanos, startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        AnimationVector out = startVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            // Each dimension gets the curve's velocity at its own end time, which can come before
            // the vector's overall end.
            out.set(i, this.curve.evaluate(startValue.get(i), endValue.get(i), startVelocity.get(i)));
        }
        return out;
    }
}

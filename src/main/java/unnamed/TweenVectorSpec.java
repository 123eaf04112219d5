/*
 * The vector form of TweenSpec: one FloatTweenSpec, wrapped in a FloatEasingResult, runs every
 * dimension of the vectors. Value and velocity lookups go to that wrapper, so all dimensions share
 * one duration, delay and easing curve.
 */
package unnamed;

/**
 * A tween bound to vectors: each dimension follows the same FloatTweenSpec.
 */
public final class TweenVectorSpec implements VectorizedDurationBasedAnimationSpec, EasingResult {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatEasingResult anim;

    public TweenVectorSpec(int durationMillis, int delayMillis, EasingFunction easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.anim = new FloatEasingResult(new FloatTweenSpec(durationMillis, delayMillis, easing));
    }

    @Override
    public int getDelayMillis() {
        // Answers with durationMillis; the start delay comes from getInitialDelayMillis.
        return this.durationMillis;
    }

    @Override
    public int getInitialDelayMillis() {
        return this.delayMillis;
    }

    @Override
    public AnimationVector selectByTime(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        // The play time is in nanoseconds; the wrapped spec applies the delay and easing to each
        // dimension.
        return this.anim.selectByTime(playTimeNanos, startValue, endValue, startVelocity);
    }

    @Override
    public AnimationVector selectLast(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return this.anim.selectLast(playTimeNanos, startValue, endValue, startVelocity);
    }
}

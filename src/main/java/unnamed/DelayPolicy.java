package unnamed;

/**
 * An animation spec bound to a vector type: the duration of an animation from start to target
 * (getDelayNanos), and the value and velocity at a play time.
 */
public interface DelayPolicy {
    long getDelayNanos(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    /** The value at playTimeNanos. */
    AnimationVector selectByTime(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    /** The velocity at playTimeNanos. */
    AnimationVector selectLast(long playTimeNanos, AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity);

    default boolean isInfinite() {
        return false;
    }

    default AnimationVector getEndVelocity(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        return selectLast(getDelayNanos(startValue, endValue, startVelocity), startValue, endValue, startVelocity);
    }
}

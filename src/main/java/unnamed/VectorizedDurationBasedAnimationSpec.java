/*
 * Gives duration-based specs a delay in nanoseconds: getDelayMillis plus getInitialDelayMillis,
 * ignoring the vectors.
 */
package unnamed;

public interface VectorizedDurationBasedAnimationSpec extends DelayPolicy {
    @Override
    default long getDelayNanos(AnimationVector startValue, AnimationVector endValue, AnimationVector startVelocity) {
        // Multiplying by a long: 100 plus 50 ms gives 150000000 ns.
        return (getDelayMillis() + getInitialDelayMillis()) * 1000000L;
    }

    int getDelayMillis();

    int getInitialDelayMillis();
}

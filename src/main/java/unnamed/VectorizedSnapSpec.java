/*
 * Snap spec with zero delays: the value jumps from the initial to the final state at time 0, and
 * selectLast returns the initial velocity unchanged.
 */
package unnamed;

public final class VectorizedSnapSpec implements VectorizedDurationBasedAnimationSpec {
    public static VectorizedSnapSpec INSTANCE = new VectorizedSnapSpec();

    @Override
    public int getDelayMillis() {
        return 0;
    }

    @Override
    public AnimationVector selectLast(long time, AnimationVector initialState, AnimationVector finalState, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public int getInitialDelayMillis() {
        return 0;
    }

    @Override
    public AnimationVector selectByTime(long time, AnimationVector initialState, AnimationVector finalState, AnimationVector originalInitialVelocity) {
        // Negative time keeps initialState and time 0 or later returns finalState, so -1 gives the
        // start and 0 the end.
        return time < 0 ? initialState : finalState;
    }
}

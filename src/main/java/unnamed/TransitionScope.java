package unnamed;

/**
 * What AnimatedContent's transition spec is given: the segment of the content's transition, the
 * state it leaves and the state it goes to.
 */
public final class TransitionScope extends AnimationFrame {
    public TransitionScope(Object initialState, Object targetState) {
        super(initialState, targetState);
    }
}

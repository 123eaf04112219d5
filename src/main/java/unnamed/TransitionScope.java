package unnamed;

/**
 * What AnimatedContent's transition spec is given: the state it leaves and the state it goes to.
 */
public final class TransitionScope {
    public final Object initialState;
    public final Object targetState;

    public TransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getInitialState() {
        return this.initialState;
    }

    public Object getTargetState() {
        return this.targetState;
    }
}

package unnamed;

/**
 * A segment of a transition: the state it starts from and the state it goes to.
 */
public class AnimationFrame {
    public final Object initialState;
    public final Object targetState;

    public AnimationFrame(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getInitialState() {
        return this.initialState;
    }

    public Object getTargetState() {
        return this.targetState;
    }

    /** TransitionState's names for the two states. */
    public Object getStart() {
        return this.initialState;
    }

    public Object getTarget() {
        return this.targetState;
    }
}

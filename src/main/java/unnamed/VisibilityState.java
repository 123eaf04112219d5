package unnamed;

/**
 * The active flag of a reusable content slot (SubcomposeLayout's node state): ComposeLambda case 3
 * composes the slot's content while state is true and deactivates it (nodes detached, remembered
 * values forgotten, the group kept for reuse) while it is false.
 */
public final class VisibilityState {
    public final AnimatedState state;

    public VisibilityState(AnimatedState state) {
        this.state = state;
    }
}

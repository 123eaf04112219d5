package unnamed;

/**
 * How an Animatable's animation ended (1 bound reached, 2 finished) and its state at the end.
 */
public final class AnimationOutcome {
    public static final int BOUND_REACHED = 1;
    public static final int FINISHED = 2;

    public final int endReason;
    public final int flags;
    public final AnimationState2 endState;

    public AnimationOutcome(int endReason, int flags, AnimationState2 endState) {
        this.endReason = endReason;
        this.flags = flags;
        this.endState = endState;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + (this.endReason == BOUND_REACHED ? "BoundReached" : "Finished") + ", endState=" + this.endState + ')';
    }
}

package unnamed;

/**
 * One running animation, frame by frame: its current value and velocity, the times of its start,
 * last frame and finish, and whether it still runs. cancelAnimation stops it and tells onCancel.
 */
public final class AnimationScope {
    public Object value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;
    public final DisposableEffectCallback onCancel;

    public AnimationScope(Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, Object targetValue, long startTimeNanos,
                          DisposableEffectCallback onCancel) {
        this.value = initialValue;
        this.velocityVector = initialVelocityVector.copy();
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public Object getValue() {
        return this.value;
    }

    public void cancelAnimation() {
        this.isRunning = false;
        this.onCancel.invoke();
    }

    /**
     * One frame at frameTimeNanos: the play time is the time since the start divided by the
     * duration scale (a scale of 0 jumps to the end); the state and block see the new value.
     */
    public static void doAnimationFrameWithScale(AnimationScope scope, long frameTimeNanos, float durationScale, UpdateRequest animation,
                                                 AnimationState2 state, ResultFunction block) {
        long playTimeNanos = durationScale == 0.0f ? animation.getDurationNanos() : (long) ((frameTimeNanos - scope.startTimeNanos) / durationScale);
        scope.lastFrameTimeNanos = frameTimeNanos;
        scope.value = animation.getValueAt(playTimeNanos);
        scope.velocityVector = animation.getVelocityVectorAt(playTimeNanos);
        if (animation.isFinishedAt(playTimeNanos)) {
            scope.finishedTimeNanos = scope.lastFrameTimeNanos;
            scope.isRunning = false;
        }
        scope.updateState(state);
        block.invoke(scope);
    }

    /** Copies value, velocity, frame times and the running flag into state. */
    public void updateState(AnimationState2 state) {
        state.value$delegate.setValue(this.value);
        state.velocityVector = this.velocityVector.copy();
        state.finishedTimeNanos = this.finishedTimeNanos;
        state.lastFrameTimeNanos = this.lastFrameTimeNanos;
        state.isRunning = this.isRunning;
    }
}

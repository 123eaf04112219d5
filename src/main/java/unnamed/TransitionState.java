/*
 * Exposes an animated value that is refreshed on every read. getValue pulls the next frame from
 * the owner's frame source. update then either animates toward that frame's target or seeks and
 * snaps the underlying AnimationState.
 */
package unnamed;

public final class TransitionState implements AnimatedState {
    public ResultFunction targetValueSpec;
    public final ValueController stateOwner;
    public final AnimationState animationState;
    public ResultFunction velocitySpec;

    public final void update(AnimationFrame frame) {
        AnimationState animationState = this.animationState;
        MutableState2 reversing = animationState.reversing;
        MutableState2 current = animationState.current;
        MutableFloatState progress = animationState.progress;
        MutableState2 value = animationState.value;
        Object targetValue = this.velocitySpec.invoke(frame.getTarget());
        if (this.stateOwner.frameSource.isRunning()) {
            animationState.animateTo(this.velocitySpec.invoke(frame.getStart()), targetValue, (AnimationValue) this.targetValueSpec.invoke(frame));
            return;
        }
        AnimationValue spec = (AnimationValue) this.targetValueSpec.invoke(frame);
        // Nothing changes when a pending state has a null target, or when the current value
        // already equals the target and no seek is requested, shown by progress -1.
        if (animationState.pending && ObjectUtils.areEqual(targetValue, null) || ObjectUtils.areEqual(current.getValue(), targetValue) && progress.getFloatValue() == -1.0f) {
            return;
        }
        current.setValue(targetValue);
        animationState.animationSpec.setValue(spec);
        // A progress of -3 starts from the target itself, and below the value is set straight to
        // that target.
        animationState.start(progress.getFloatValue() == -3.0f ? targetValue : value.getValue(), !(Boolean) reversing.getValue());
        reversing.setValue(progress.getFloatValue() == -3.0f);
        if (progress.getFloatValue() >= 0.0f) {
            // A non-negative progress seeks: with progress 0.5 and a 400,000,000 ns animation, the
            // value becomes the one at 200,000,000 ns.
            long duration = animationState.getAnimation().getDurationNanos();
            value.setValue(animationState.getAnimation().getValueAt((long) (progress.getFloatValue() * duration)));
        } else if (progress.getFloatValue() == -3.0f) {
            value.setValue(targetValue);
        }
        animationState.pending = false;
        // Clearing pending and resetting progress to -1 makes a later read with the same target
        // return early.
        progress.setFloatValue(-1.0f);
    }

    @Override
    public final Object getValue() {
        update(this.stateOwner.frameSource.nextFrame());
        return this.animationState.value.getValue();
    }

    public TransitionState(ValueController stateOwner, AnimationState animationState, ResultFunction targetValueSpec, ResultFunction velocitySpec) {
        this.stateOwner = stateOwner;
        this.animationState = animationState;
        this.targetValueSpec = targetValueSpec;
        this.velocitySpec = velocitySpec;
    }
}

package unnamed;

/**
 * The per-frame block of Animatable's animation (mode 1): copies the frame into the Animatable's
 * own state; a value outside the Animatable's bounds is clamped, which ends the animation and sets
 * the reached flag.
 */
public final class FrameCallback implements ResultFunction {
    public final Animatable owner;
    public final AnimationState2 endState;
    public final BooleanHolder boundReached;
    public final int mode;

    public FrameCallback(Animatable owner, AnimationState2 endState, BooleanHolder boundReached, int mode) {
        this.owner = owner;
        this.endState = endState;
        this.boundReached = boundReached;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scopeObject) {
        AnimationScope scope = (AnimationScope) scopeObject;
        scope.updateState(this.owner.internalState);
        Object value = scope.getValue();
        Object clamped = this.owner.clampToBounds(value);
        if (!ObjectUtils.areEqual(clamped, value)) {
            this.owner.internalState.value$delegate.setValue(clamped);
            this.endState.value$delegate.setValue(clamped);
            scope.cancelAnimation();
            this.boundReached.value = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}

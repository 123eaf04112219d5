package unnamed;

/**
 * One animated value of a transition: value follows an animation from where it was to current
 * (the target) under animationSpec. progress holds a pending reset (-1 none, -3 snap to the
 * target, 0..1 a fraction to seek to); reversing is set when the animation ended by a snap;
 * pending makes the next update keep the initial value.
 */
public final class AnimationState {
    public final Request typeConverter;
    public final MutableState2 value;
    public final MutableState2 current;
    public final MutableState2 reversing;
    public final MutableFloatState progress;
    public final MutableState2 animationSpec;
    private final MutableState2 animation;
    public boolean pending;

    public AnimationState(Object initialValue, Request typeConverter) {
        this.typeConverter = typeConverter;
        this.value = StateSupport.mutableStateOf(initialValue);
        this.current = StateSupport.mutableStateOf(initialValue);
        this.reversing = StateSupport.mutableStateOf(Boolean.TRUE);
        this.progress = States.mutableFloatStateOf(-1.0f);
        this.animationSpec = StateSupport.mutableStateOf(ObjectUtils.spring(0.0f, 0.0f, null, 7));
        this.animation = StateSupport.mutableStateOf(new UpdateRequest((Transformer) this.animationSpec.getValue(), typeConverter, initialValue, initialValue, null));
    }

    public UpdateRequest getAnimation() {
        return (UpdateRequest) this.animation.getValue();
    }

    /** Starts a new animation from initialValue to the target with the current spec (keeping the velocity when interrupted). */
    public void start(Object initialValue, boolean interrupted) {
        AnimationVector velocity = interrupted ? getAnimation().getVelocityVectorAt(0L) : null;
        this.animation.setValue(new UpdateRequest((Transformer) this.animationSpec.getValue(), this.typeConverter, initialValue, this.current.getValue(), velocity));
    }

    /** Seeking: the animation now runs from initialValue to targetValue with spec, shown at its start. */
    public void animateTo(Object initialValue, Object targetValue, AnimationValue spec) {
        this.current.setValue(targetValue);
        this.animationSpec.setValue(spec);
        if (ObjectUtils.areEqual(getAnimation().initialValue, initialValue) && ObjectUtils.areEqual(getAnimation().targetValue, targetValue)) {
            return;
        }
        this.animation.setValue(new UpdateRequest(spec, this.typeConverter, initialValue, targetValue, null));
        this.value.setValue(initialValue);
    }
}

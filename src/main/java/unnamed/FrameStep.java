package unnamed;

/**
 * One frame of a transition's frame loop: hands the frame time and the duration scale to the
 * transition.
 */
public final class FrameStep implements ResultFunction {
    public final ComposerScope transition;
    public final float durationScale;

    public FrameStep(ComposerScope transition, float durationScale) {
        this.transition = transition;
        this.durationScale = durationScale;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        this.transition.onFrame(((Number) frameTimeNanos).longValue(), this.durationScale);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class FirstAnimationFrame
extends LambdaBase
implements ResultFunction {
    public final Ref.ObjectRef lateScope;
    public final Object initialValue;
    public final UpdateRequest animation;
    public final AnimationVector initialVelocity;
    public final AnimationState2 state;
    public final float durationScale;
    public final ResultFunction block;

    public FirstAnimationFrame(Ref.ObjectRef holder, Object value, UpdateRequest spec, AnimationVector vector, AnimationState2 state, float factor, ResultFunction onFrame) {
        super(1);
        this.lateScope = holder;
        this.initialValue = value;
        this.animation = spec;
        this.initialVelocity = vector;
        this.state = state;
        this.durationScale = factor;
        this.block = onFrame;
    }

    /**
     * The argument is the frame time, used as both the start time and the last-frame time of the
     * new scope. The scope reaches the holder only after its first frame has run on it.
     */
    @Override
    public final Object invoke(Object object) {
        long startTime = ((Number)object).longValue();
        UpdateRequest spec = this.animation;
        Object specValue = spec.targetValue;
        AnimationCancel onCancel = new AnimationCancel(this.state, 0);
        AnimationScope animationScope = new AnimationScope(this.initialValue, this.initialVelocity, startTime, specValue, startTime, onCancel);
        AnimationScope.doAnimationFrameWithScale(animationScope, startTime, this.durationScale, this.animation, this.state, this.block);
        this.lateScope.element = animationScope;
        return Unit.INSTANCE;
    }
}

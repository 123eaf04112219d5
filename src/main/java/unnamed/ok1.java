package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ok1
extends LambdaBase
implements ResultFunction {
    public final Ref.ObjectRef e;
    public final Object f;
    public final UpdateRequest g;
    public final AnimationVector h;
    public final AnimationState2 i;
    public final float j;
    public final ResultFunction k;

    public ok1(Ref.ObjectRef holder, Object value, UpdateRequest spec, AnimationVector vector, AnimationState2 state, float factor, ResultFunction onFrame) {
        super(1);
        this.e = holder;
        this.f = value;
        this.g = spec;
        this.h = vector;
        this.i = state;
        this.j = factor;
        this.k = onFrame;
    }

    /**
     * The argument is the frame time, used as both the start time and the last-frame time of the
     * new scope. The scope reaches the holder only after mk0.x has run on it.
     */
    @Override
    public final Object invoke(Object object) {
        long startTime = ((Number)object).longValue();
        UpdateRequest spec = this.g;
        Request converter = spec.typeConverter;
        Object specValue = spec.targetValue;
        AnimationCancel onCancel = new AnimationCancel(this.i, 0);
        AnimationScope animationScope = new AnimationScope(this.f, this.h, startTime, specValue, startTime, onCancel);
        AnimationScope.doAnimationFrameWithScale(animationScope, startTime, this.j, this.g, this.i, this.k);
        this.e.element = animationScope;
        return Unit.INSTANCE;
    }
}

/*
 * Works as a coroutine state machine: invoke builds a fresh copy through create, which keeps
 * offset and target, and runs it at once. invokeSuspend starts the animation at label 0 and
 * finishes at label 1 when the animation resumes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Launched block that animates offset to target with Animatable's default spring (no bounce,
 * stiffness 1500), as a swipe picker snaps to the chosen step.
 */
public final class SnapAnimationAction extends SizedContinuation implements Function2 {
    public final Animatable offset;
    public final float target;
    public int label;

    public SnapAnimationAction(Animatable offset, float target, Continuation completion, int arity) {
        super(arity, completion);
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SnapAnimationAction) this.create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SnapAnimationAction(this.offset, this.target, continuation, getIndex());
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // and does not start the animation again.
                this.label = 1;
                Object outcome = Animatable.b(this.offset, this.target,
                        ObjectUtils.spring(0.0F, 0.0F, this.offset.visibilityThreshold, 3), this);
                // On suspension the marker goes back to the caller, and the finished animation
                // later resumes this object.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // A failure delivered on resume is rethrown here.
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other label means this instance was resumed without being started through
                // invoke.
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}

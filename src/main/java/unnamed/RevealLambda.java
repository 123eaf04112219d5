/*
 * A resumable suspending block that sets progress to 1, waits 600 ms through CoroutineCalls.delay,
 * then sets progress back to 0. The label field records where invokeSuspend resumes: the first run
 * starts at 0, and a resume after the delay enters case 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * ViewModelContent's "blackReveal" effect, run on each change of screen: the reveal goes to 1 (a
 * 600 ms tween there) and, once that has run, back to 0 (a snap). Only mode 2 is used in the tree.
 */
public final class RevealLambda extends SizedContinuation implements Function2 {
    public final MutableState2 uiState;
    public final MutableFloatState progress;
    public final int mode;
    /**
     * 0 before the first run; set to 1 just before the delay, so a later resume skips straight to
     * the reset.
     */
    public int label;

    public RevealLambda(MutableState2 uiState, MutableFloatState progress, Continuation completion, int mode) {
        super(2, completion);
        this.uiState = uiState;
        this.progress = progress;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance at label 0 bound to completion, so every call runs
        // the whole sequence again.
        return ((RevealLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RevealLambda(this.uiState, this.progress, completion, this.mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.progress.setFloatValue(1.0F);
                this.label = 1;
                // When delay suspends, its marker is returned and the delay later calls
                // invokeSuspend again; otherwise control falls through to the reset at once.
                if (CoroutineCalls.delay(600L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failed resume value is thrown here, so progress then stays at 1.
                ResultKt.throwOnFailure(result);
                break;
            default:
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        this.progress.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda (pointer handler) -> waitForUpOrCancellation on the Main pass: the wait that a
 * long-press detector bounds with withTimeout. kind is the index of the lambda in its merged group.
 */
public final class PointerTimeoutBlock extends SizedContinuation implements Function2 {
    public final int kind;
    public Object receiver;
    public int label;

    public PointerTimeoutBlock(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PointerTimeoutBlock copy = new PointerTimeoutBlock(this.kind, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PointerTimeoutBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // COROUTINE_SUSPENDED or the up change (null when cancelled) passes straight back.
                return PointerAwaits.awaitUpOrCancel((PointerEventHandlerCoroutine) this.receiver, LayoutDirection.Main, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }
}

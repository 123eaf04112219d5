/*
 * A continuation that resumes StateSource.collect. On each resumption it stores the incoming
 * result, flags label and calls collect again with itself, so the suspended collection continues
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class CoroutineState extends Continuation2 {
    public final StateSource coroutineState;
    public int label;
    public Object result;
    public StateSource owner;
    public Ref.ObjectRef scope;
    public CoroutineJob parentJob;
    public SnapshotState tempValue;
    public Object savedState;

    public CoroutineState(StateSource coroutineState, Continuation completion) {
        super(completion);
        this.coroutineState = coroutineState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, following Kotlin's
        // compiled-coroutine convention, before collect is re-entered.
        this.label |= 1 << 31;
        // The value returned by collect is passed on, whether a result or suspension.
        return coroutineState.collect(null, this);
    }
}

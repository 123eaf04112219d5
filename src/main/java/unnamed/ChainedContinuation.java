/*
 * Continuation that, when resumed, stores the value, sets the sign bit of resumeFlags and hands
 * itself back to the wrapped SuspendSource's run method. The frame and scope fields are not set
 * here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ChainedContinuation extends Continuation2 {
    public CoroutineStackFrame frame;
    public final SuspendSource coroutine;
    public SuspendSource scope;
    public Object result;
    public int resumeFlags;

    public ChainedContinuation(SuspendSource coroutine, Continuation2 completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.coroutine.run(this);
    }
}

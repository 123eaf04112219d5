/*
 * Frame that SuspendOwner.runSuspend resumes through: invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls runSuspend again with this frame and two null arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationImpl2 extends Continuation2 {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public CoroutineSingletons state;
    public Object lastValue;

    public ContinuationImpl2(SuspendOwner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.runSuspend(owner,null,null,this);
    }
}

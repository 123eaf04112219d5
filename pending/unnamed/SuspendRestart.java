/*
 * Continuation frame for a suspending call; on resume it stores the result, sets the sign bit of
 * label and calls ObjectUtils.resumeSuspended again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class SuspendRestart extends Continuation2 {
    public Object result;
    public int label;
    public BuildersKt callerFrame;
    public int flags;

    public SuspendRestart(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ObjectUtils.resumeSuspended(null, 0, null, this);
    }
}

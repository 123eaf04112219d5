/*
 * Continuation that keeps the value it is resumed with and passes itself back to suspendCall so
 * the pending call can continue.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ResumeContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, since suspendCall receives only this object and null.
        this.result = obj;
        // Same resume marking as other continuations, then re-enters suspendCall.
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils.suspendCall(null, this);
    }
}

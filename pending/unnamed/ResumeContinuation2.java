/*
 * Continuation frame for a suspending step that, on resume, stores the value, sets the sign bit of
 * resumeFlags and re-enters TimeUnits.suspendStep with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuation {
    public PointerEventHandlerCoroutine flow;
    public Object result;
    public int resumeFlags;

    public ResumeContinuation2(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return TimeUnits.suspendStep(null, this);
    }
}

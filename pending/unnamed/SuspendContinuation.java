/*
 * Holds the suspended state of a SceneContainer.awaitResult call, in the spilled fields L$0, L$1,
 * L$2 and J$0 and in label. On resume it stores the result, sets the high bit of label and calls
 * awaitResult again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object L$0;
    public GestureValue L$1;
    public GestureValue L$2;
    public long J$0;
    public Object result;
    public int label;
    public final SceneContainer this$0;

    public SuspendContinuation(SceneContainer textController, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = textController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(null, 0L, null, this);
    }
}

/*
 * Holds the suspended state for owner.settle. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls settle again with this same continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public DraggableAnchorState anchorState;
    public Object result;
    public int label;
    public final DraggableAnchorState owner;

    public SuspendingContinuation(DraggableAnchorState owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so the lower bits of label are kept when settle is re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.settle(this);
    }
}

/*
 * Continuation for a suspending call to SuspendTarget.run. On resume it stores the result, sets
 * the sign bit of stateBits, and calls run again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public String text;
    public StateHolder holder;
    public Object result;
    public int stateBits;
    public final SuspendTarget owner;

    public SuspendContinuation2(SuspendTarget owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}

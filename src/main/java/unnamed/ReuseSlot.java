/*
 * Continuation frame for BitReader.process: on resume it stores the result, sets the sign bit of
 * slotFlags and re-enters process with itself.
 */
package unnamed;

public final class ReuseSlot extends Continuation2 {
    public Object slotValue;
    public int slotFlags;
    public final BitReader owner;

    public ReuseSlot(BitReader bitReader, Continuation2 completion) {
        super(completion);
        this.owner = bitReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.slotValue = obj;
        this.slotFlags |= Integer.MIN_VALUE;
        return BitReader.process(owner, this);
    }
}

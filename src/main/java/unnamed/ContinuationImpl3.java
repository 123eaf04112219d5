/*
 * Continuation used to resume ObjectUtils.readBytes; it keeps an offset, bytes, the last result
 * and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends Continuation2 {
    public int offset;
    public byte[] bytes;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before readBytes is called again with a null first argument
        // and this continuation.
        this.label |= 0x80000000;
        return ObjectUtils.readBytes(null, this);
    }

    public ContinuationImpl3(Continuation completion) {
        super(completion);
    }


}

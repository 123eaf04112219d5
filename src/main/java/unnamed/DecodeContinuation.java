/*
 * Resumable state for NativeImageFormatProvider.decodeBytesV1: it records the resumed result and
 * the suspend label, then re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DecodeContinuation extends Continuation2 {

    public int label;

    public Object result;

    public final NativeImageFormatProvider parent;

    public CoroutineScope scope;

    public NativeImageFormatProvider owner;

    public DecodeContinuation(NativeImageFormatProvider parent, Continuation2 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Only this object carries state into the call; decodeBytesV1 receives it with label,
        // result, scope and owner as last stored.
        return NativeImageFormatProvider.decodeBytesV1(this.parent, null, null, this);
    }
}

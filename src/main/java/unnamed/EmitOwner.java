package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A stream that suspend lambdas (EmitRoutine) emit values into: a kotlinx MutableSharedFlow that
 * keeps up to 16 values a collector has not read yet, dropping the oldest.
 */
public final class EmitOwner {
    public final MutableSharedFlow<Object> values = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Object emit(Object value, Continuation2 continuation) {
        return this.values.emit(value, continuation);
    }
}

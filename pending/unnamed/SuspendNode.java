package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendNode extends FlowOperator {

    public SuspendNode(
            Emitter node,
            CoroutineContext slots,
            int offset,
            OverflowPolicy bytes) {
        super(node, slots, offset, bytes);
    }

    /**
     * The copy keeps the same source and changes only the context, offset and overflow policy.
     */
    @Override
    public final FlowOperator copyWith(
            CoroutineContext slots,
            int offset,
            OverflowPolicy bytes
    ) {
        return new SuspendNode(source, slots, offset, bytes);

    }

    @Override
    public final Emitter getOwner() {
        return source;
    }

    @Override
    public final Object evaluate(CoroutineScope2 inputData, Continuation continuation) {
        Object result = this.source.collect(inputData, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

/*
 * Channel flow operator that adds no processing of its own. Collecting it collects the upstream
 * flow directly into the collector, and create copies it with a new context, capacity and overflow
 * policy around the same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class SuspendNode extends ChannelFlowOperator {

    public SuspendNode(
            Flow node,
            CoroutineContext slots,
            int offset,
            BufferOverflow bytes) {
        super(node, slots, offset, bytes);
    }

    @Override
    public final ChannelFlow create(
            CoroutineContext slots,
            int offset,
            BufferOverflow bytes
    ) {
        return new SuspendNode(flow, slots, offset, bytes);

    }

    @Override
    public final Flow dropChannelOperators() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector inputData, Continuation continuation) {
        Object result = this.flow.collect(inputData, continuation);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

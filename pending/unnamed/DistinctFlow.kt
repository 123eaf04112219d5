package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** distinctUntilChanged: upstream's values, each one equal to the value before it dropped. */
class DistinctFlow(@JvmField val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(WrappedCollector(this, ValueHolder(Sentinels.NO_VALUE), collector))
    }
}

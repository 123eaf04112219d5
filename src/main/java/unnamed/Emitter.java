/*
 * Contract for a suspending-style call that emits into a flow collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter {
    Object emit(FlowCollector collector, Continuation continuation);
}

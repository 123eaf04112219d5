package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Single-method contract: emit into the collector, with the given continuation.
 */
public interface Emitter {
    Object emit(Collector collector, Continuation continuation);
}

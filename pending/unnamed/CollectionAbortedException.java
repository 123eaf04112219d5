package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to end a collection once it has what it wants (kotlinx's
 * AbortFlowException); owner is the collector that threw it.
 */
public final class CollectionAbortedException extends CancellationException {
    public final transient Object owner;

    public CollectionAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}

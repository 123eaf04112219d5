package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/**
 * A holder of persisted state whose updates are sent to sink while one is attached (null: none).
 */
public final class CachedStateHolder {
    public SendChannel sink;

    public CachedStateHolder(SendChannel sink) {
        this.sink = sink;
    }
}

package unnamed;

import java.util.IdentityHashMap;

/**
 * The GPU buffers a render context made for data buffers (korlibs AgBufferManager), by data
 * buffer; closing forgets them all.
 */
public final class IndexBufferStore implements AutoCloseable {
    public final IdentityHashMap buffers = new IdentityHashMap();

    /** The GPU buffer for data, made on first request. */
    public final OffsetTracker bufferFor(TextBuffer data) {
        OffsetTracker buffer = (OffsetTracker) this.buffers.get(data);
        if (buffer == null) {
            buffer = new OffsetTracker();
            this.buffers.put(data, buffer);
        }
        return buffer;
    }

    @Override
    public final void close() {
        this.buffers.clear();
    }
}

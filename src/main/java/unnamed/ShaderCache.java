package unnamed;

import java.util.ArrayList;

/**
 * The render context's flushers (korlibs RenderContext.flushers): everything that batches drawing
 * registers here, and set(mode) asks each of them, in registration order, to flush.
 */
public final class ShaderCache {
    public final ArrayList flushers = new ArrayList();

    public final void register(ResultFunction flusher) {
        this.flushers.add(flusher);
    }

    public final void set(RenderMode mode) {
        for (Object flusher : this.flushers) {
            ((ResultFunction) flusher).invoke(mode);
        }
    }
}

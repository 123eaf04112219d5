package unnamed;

import java.util.ArrayList;

/**
 * Handlers run just before a PathRenderer uploads its batch (korlibs LineRenderBatcher.beforeFlush),
 * in the order they were added.
 */
public final class PathBuilder {
    public final ArrayList handlers = new ArrayList();

    public final void add(ResultFunction handler) {
        this.handlers.add(handler);
    }

    public final void prepare(PathRenderer renderer) {
        for (Object handler : this.handlers) {
            ((ResultFunction) handler).invoke(renderer);
        }
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * A pool of reusable objects (korlibs Pool): alloc takes a freed one, or has gen make a new one
 * from the running count; free runs reset on an object and keeps it for the next alloc.
 */
public final class PendingQueue {
    public final ResultFunction reset;
    public final ResultFunction gen;
    public final ArrayList items = new ArrayList();
    /** How many objects gen has made. */
    public int count;

    public PendingQueue(ResultFunction reset, ResultFunction gen) {
        this.reset = reset;
        this.gen = gen;
    }

    public final Object alloc() {
        if (!this.items.isEmpty()) {
            return this.items.remove(this.items.size() - 1);
        }
        return this.gen.invoke(this.count++);
    }

    public final void free(Object item) {
        this.reset.invoke(item);
        this.items.add(item);
    }
}

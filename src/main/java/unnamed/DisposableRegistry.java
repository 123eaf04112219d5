/*
 * Holds disposables in two places, a stack list and an identity-keyed store. close disposes every
 * stack item, then every store value, and then clears the stack, the tracker and the store.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.List;

public final class DisposableRegistry
implements AutoCloseable {
    public int counter;
    public final PendingQueue tracker = new PendingQueue(new StateFactory(1), new StateFactory(2));
    public final SizedBuffer store = new SizedBuffer(20);
    public final NodeList stack = Checks.vectorOf(new Disposable[0]);
    public final int timeoutSeconds;

    public DisposableRegistry() {
        this.timeoutSeconds = 60;
    }

    @Override
    public final void close() throws Exception {
        NodeList stack = this.stack;
        Object[] content = stack.content;
        int size = stack.size;
        // Re-reading stack.size on each pass makes the loop stop early if a dispose call shrinks
        // the list. The array captured before the loop is what gets read.
        for (int i = 0; i < Math.min(size, stack.size); i++) {
            ((Disposable) content[i]).dispose();
        }
        SizedBuffer store = this.store;
        List keys = ColorMath.entries(store);
        IdentityHashMap entries = (IdentityHashMap) store.entries;
        for (Object key : keys) {
            Object value = entries.get(key);
            // A null store value throws here, before dispose is called.
            value.getClass();
            ((Disposable) value).dispose();
        }
        // The stack is cleared only after every disposal has run, so an exception from a dispose
        // call leaves all the collections filled.
        stack.clear();
        PendingQueue tracker = this.tracker;
        tracker.items.clear();
        tracker.count = 0;
        entries.clear();
    }
}

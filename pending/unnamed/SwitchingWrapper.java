/*
 * Wraps a LayoutResult: size, capacity, entries and state always come from delegate, while update
 * records index on host before running inner's update. Mode 0 stores the index as pendingIndex and
 * then prunes host slots; any other mode stores it as activeIndex and then applies it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SwitchingWrapper implements LayoutResult {
    public final int mode;
    public final SlotHost host;
    public final int index;
    public final LayoutResult inner;
    public final LayoutResult delegate;

    public SwitchingWrapper(LayoutResult delegate, SlotHost host, int index,
            LayoutResult inner, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
        this.inner = inner;
        this.delegate = delegate;
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return delegate.size();
            default:
                return delegate.size();
        }
    }

    @Override
    public final int capacity() {
        switch (mode) {
            case 0:
                return delegate.capacity();
            default:
                return delegate.capacity();
        }
    }

    @Override
    public final Map getEntries() {
        switch (mode) {
            case 0:
                return delegate.getEntries();
            default:
                return delegate.getEntries();
        }
    }

    @Override
    public final void update() {
        switch (mode) {
            case 0: {
                // The index must be on host before inner.update runs so that update can see it.
                host.pendingIndex = index;
                inner.update();
                Iterable iterable = (Iterable) host.slots.entrySet();
                IndexedLambda predicate = new IndexedLambda(17, host);
                Iterator iterator = iterable.iterator();
                // drop every slot entry the predicate matches
                while (iterator.hasNext()) {
                    if ((Boolean) predicate.invoke(iterator.next())) {
                        // Removing through the iterator rather than the map keeps the iteration
                        // valid.
                        iterator.remove();
                    }
                }
                return;
            }
            default:
                host.activeIndex = index;
                inner.update();
                // activeIndex is read back after inner.update, so any value the inner update wrote
                // there is the one applied.
                host.applyIndex(host.activeIndex);
                return;
        }
    }

    @Override
    public final ResultFunction getState() {
        switch (mode) {
            case 0:
                return delegate.getState();
            default:
                return delegate.getState();
        }
    }
}

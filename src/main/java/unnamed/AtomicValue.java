/*
 * Holds one object and updates it by compare-and-set through a static field updater bound to the
 * volatile field a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValue {
    // Looked up by name through VALUE_UPDATER.
    public volatile Object a;

    public final boolean compareAndSet(Object expect, Double update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries while the field still equals expect, so a failed swap with no real change is
        // tried again; returns false only once another value is seen.
        do {
            atomicReferenceFieldUpdater = VALUE_UPDATER;
            if (atomicReferenceFieldUpdater.compareAndSet(this, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(this) == expect);
        return false;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValue.class, Object.class, "a");

}

/*
 * Snapshot that can only be read. It exposes its read observer, has no write observer and throws
 * on any recorded modification. refCount starts at 1 for the snapshot itself and counts nested
 * users, and nested snapshots combine a new observer with this one.
 */
package unnamed;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public final ResultFunction readObserver;
    public int refCount;

    public ReadOnlySnapshot(int i, IdSet invalid, ResultFunction readObserver) {
        super(i, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // Runs only once: it drops the snapshot's own reference, then releases its pinning under
        // the global lock and sets pinHandle to -1 so the pinning cannot be released twice.
        if (!this.disposed) {
            nestedDeactivated();
            this.disposed = true;
            synchronized (SnapshotState.lock) {
                int i = this.pinHandle;
                if (i >= 0) {
                    SnapshotState.releasePinning(i);
                    this.pinHandle = -1;
                }
            }
            return;
        }
    }

    @Override
    public final ResultFunction getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ResultFunction getWriteObserver() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        this.refCount++;
    }

    @Override
    public final void nestedDeactivated() {
        int i = this.refCount - 1;
        this.refCount = i;
        // Release happens when the count reaches zero; for example, 1 at creation plus 1 from a
        // nested activation needs two deactivations.
        if (i == 0) {
            release();
        }
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        Object handle = SnapshotState.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(ResultFunction observer) {
        SnapshotState.validateOpen(this);
        return new NestedReadOnlySnapshot(this.id, this.invalid, SnapshotState.mergeObservers(observer, this.readObserver, true), this);
    }
}

/*
 * A read-only snapshot nested in a parent. The constructor tells the parent a nested snapshot is
 * active, and the first dispose tells it that it ended, which keeps the two calls balanced. Any
 * write throws, reads go to readObserver, and further nesting attaches to the same parent.
 */
package unnamed;

/**
 * A read-only snapshot taken inside another read-only one; it holds its parent open until it is
 * disposed.
 */
public final class NestedReadOnlySnapshot extends BaseSnapshot {
    public final ResultFunction readObserver;
    public final BaseSnapshot parent;

    public NestedReadOnlySnapshot(int id, IdSet invalid, ResultFunction readObserver, BaseSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        // The disposed flag turns a second dispose into a no-op, so the parent is deactivated only
        // once.
        if (!disposed) {
            disposed = true;
            SnapshotState.releasePinning(pinHandle);
            pinHandle = -1;
            parent.nestedDeactivated();
        }
    }

    @Override
    public final ResultFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public final ResultFunction getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void nestedActivated() {
        parent.nestedActivated();
    }

    @Override
    public final void nestedDeactivated() {
        parent.nestedDeactivated();
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(ResultFunction readObserver) {
        // The new snapshot keeps this id and invalid set and attaches to parent, not to this,
        // merging the new read observer with this one.
        return new NestedReadOnlySnapshot(id, invalid, SnapshotState.mergeObservers(readObserver, this.readObserver, true), parent);
    }
}

package unnamed;

/**
 * The snapshot that is current where no other was entered. Its writes are collected and applied
 * (sent to the apply observers) on the main looper.
 */
public final class GlobalSnapshot extends BaseSnapshot {
    public GlobalSnapshot(int id, IdSet invalid) {
        super(id, invalid);
    }

    @Override
    public final void dispose() {
        throw new IllegalStateException("Cannot dispose the global snapshot");
    }

    @Override
    public final ResultFunction getReadObserver() {
        return null;
    }

    @Override
    public final ResultFunction getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final void nestedActivated() {
    }

    @Override
    public final void nestedDeactivated() {
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        SnapshotState.recordGlobalWrite(stateObject);
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(ResultFunction readObserver) {
        int id;
        synchronized (SnapshotState.lock) {
            id = SnapshotState.nextId++;
        }
        return new ReadOnlySnapshot(id, invalid, readObserver);
    }
}

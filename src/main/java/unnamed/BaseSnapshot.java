package unnamed;

/**
 * A snapshot: the scope in which state reads and writes happen. This runtime keeps one value per
 * state object, so a snapshot only carries the observers that are told of reads and writes and
 * where writes are recorded. enter() makes it current on this thread and returns the one to
 * restore (SnapshotState.restore).
 */
public abstract class BaseSnapshot {
    public int id;
    public IdSet invalid;
    public boolean disposed;
    public int pinHandle;

    public BaseSnapshot(int id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        this.pinHandle = SnapshotState.trackPinning(id);
    }

    public abstract void dispose();

    public abstract ResultFunction getReadObserver();

    public abstract ResultFunction getWriteObserver();

    public abstract boolean isReadOnly();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract void notifyObjectsInitialized();

    public abstract void recordModified(StateObject stateObject);

    public abstract BaseSnapshot takeNestedSnapshot(ResultFunction readObserver);

    public BaseSnapshot enter() {
        BaseSnapshot previous = SnapshotState.threadSnapshot.get();
        SnapshotState.threadSnapshot.set(this);
        return previous;
    }

    /** Drops this snapshot's id from the open ones and its pin. */
    public void release() {
        synchronized (SnapshotState.lock) {
            SnapshotState.openIds = SnapshotState.openIds.minus(id);
            if (pinHandle >= 0) {
                SnapshotState.releasePinning(pinHandle);
                pinHandle = -1;
            }
        }
    }
}

/*
 * A snapshot with no state of its own: it takes its parent's id and invalid set, and sends
 * read-only checks, nesting calls, modification records and nested snapshots to the parent. Only
 * the observers and its own pin are its own. So state it reads and writes is the parent's, seen
 * through extra observers.
 */
package unnamed;

/**
 * A snapshot that adds observers to its parent and passes everything else through to it (the
 * composition and the layout and draw observers read through one).
 */
public final class TransparentSnapshot extends BaseSnapshot {
    public final BaseSnapshot parent;
    public final ResultFunction readObserver;
    public final ResultFunction writeObserver;

    public TransparentSnapshot(BaseSnapshot parent, ResultFunction readObserver, ResultFunction writeObserver) {
        super(parent.id, parent.invalid);
        this.parent = parent;
        // Each observer is merged with the parent's so both run; read and write merges pass
        // different flags to mergeObservers.
        this.readObserver = SnapshotState.mergeObservers(readObserver, parent.getReadObserver(), true);
        this.writeObserver = SnapshotState.mergeObservers(writeObserver, parent.getWriteObserver(), false);
    }

    @Override
    public final void dispose() {
        // The disposed flag makes dispose run once: the pin is released once and pinHandle is left
        // at -1.
        if (!disposed) {
            disposed = true;
            SnapshotState.releasePinning(pinHandle);
            pinHandle = -1;
        }
    }

    @Override
    public final ResultFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public final ResultFunction getWriteObserver() {
        return writeObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return parent.isReadOnly();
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
        parent.notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        parent.recordModified(stateObject);
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(ResultFunction readObserver) {
        // The caller's observer is merged with this snapshot's merged read observer, so the nested
        // snapshot, made by the parent, still reports reads here.
        return parent.takeNestedSnapshot(SnapshotState.mergeObservers(readObserver, this.readObserver, true));
    }
}

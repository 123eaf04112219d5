package unnamed;

/**
 * Undoes a snapshot registration when disposed. Kind 2: removes an apply observer.
 */
public final class DisposeHandle {
    public final int kind;
    public final Object observer;

    public DisposeHandle(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    public void dispose() {
        SnapshotState.removeApplyObserver(observer);
    }
}

/*
 * Holds one int that reports every read and each real change to SnapshotState, and keeps a bit
 * mask of the reader kinds that have read it.
 */
package unnamed;

/**
 * The snapshot-observed int state behind mutableIntStateOf.
 */
public final class IntStateCell implements androidx.compose.runtime.MutableIntState, StateObject {
    private int value;
    private int readerKinds;

    public IntStateCell(int value) {
        this.value = value;
    }

    @Override
    public final int getIntValue() {
        SnapshotState.notifyRead(this);
        return value;
    }

    @Override
    public final void setIntValue(int value) {
        // An equal write returns early, so readers are not told of a change that did not happen.
        if (this.value == value) {
            return;
        }
        this.value = value;
        SnapshotState.notifyWrite(this);
    }

    @Override
    public final boolean isReadIn(int readerKind) {
        return (readerKinds & readerKind) != 0;
    }

    @Override
    public final void recordReadIn(int readerKind) {
        // Bits only accumulate and are never cleared, so isReadIn stays true for a kind once it
        // has been recorded.
        readerKinds |= readerKind;
    }
}

/*
 * Holds one float that reports every read to SnapshotState and reports a write only when the value
 * changes. readerKinds is a bit set of the reader kinds recorded so far.
 */
package unnamed;

/**
 * The snapshot-observed float state behind mutableFloatStateOf.
 */
public final class FloatStateCell implements MutableFloatState, StateObject {
    private float value;
    private int readerKinds;

    public FloatStateCell(float value) {
        this.value = value;
    }

    @Override
    public final float getFloatValue() {
        SnapshotState.notifyRead(this);
        return value;
    }

    @Override
    public final void setFloatValue(float value) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, so writing NaN twice
        // notifies once.
        if (Float.compare(this.value, value) == 0) {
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
        // Bits are only ever added here, never cleared.
        readerKinds |= readerKind;
    }
}

/*
 * Snapshot record holding one mutable long; copy makes a new record with the same value.
 */
package unnamed;

public final class LongSnapshot extends SnapshotRecord {
    public long value;

    public LongSnapshot(long value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord record) {
        // A null record throws here, and a record of another type fails the cast below.
        record.getClass();
        this.value = ((LongSnapshot) record).value;
    }

    @Override
    public final SnapshotRecord copy() {
        return new LongSnapshot(this.value);
    }
}

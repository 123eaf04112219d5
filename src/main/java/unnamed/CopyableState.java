/*
 * Snapshot record holding an owner reference and two int coordinates.
 */
package unnamed;

public final class CopyableState extends SnapshotRecord {

    public PersistentList owner;

    public int x;

    public int y;

    public CopyableState(PersistentList owner) {
        this.owner = owner;
    }

    @Override
    public final SnapshotRecord copy() {
        // The new record keeps only owner; its x and y start at zero.
        return new CopyableState(this.owner);
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        // All three fields are copied under the shared SnapshotState lock; an argument that is not
        // a CopyableState throws ClassCastException.
        synchronized(SnapshotState.lock) {
            other.getClass();
            this.owner = ((CopyableState)other).owner;
            this.x = ((CopyableState)other).x;
            this.y = ((CopyableState)other).y;

        }
    }

}

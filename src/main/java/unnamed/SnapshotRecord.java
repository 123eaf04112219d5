package unnamed;

/**
 * The value record of a state object. This runtime keeps one current record per object; copy and
 * copyFrom make or fill another record of the same kind.
 */
public abstract class SnapshotRecord {
    public int snapshotId;
    public SnapshotRecord next;

    public abstract SnapshotRecord copy();

    public abstract void copyFrom(SnapshotRecord other);
}

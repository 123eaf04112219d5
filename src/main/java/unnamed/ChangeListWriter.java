package unnamed;

/**
 * Writes the composer's change list. Node and remember changes are made as the composer goes, so
 * only group operations wait here; an operation is recorded against the group at the cursor.
 */
public final class ChangeListWriter {
    public final ChangeList changeList;

    public ChangeListWriter(Composer composer) {
        this.changeList = new ChangeList(composer);
    }

    /** Nothing is buffered in front of the list, so there is nothing to flush. */
    public void flushPendingOperations(boolean force) {
    }
}

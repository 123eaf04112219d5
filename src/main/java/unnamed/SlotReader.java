package unnamed;

/**
 * The composer's view of the group at its cursor: currentGroup is the id of the next child group
 * to be read (-1 at the end of the parent), parent the id of the group being composed, currentEnd
 * that parent's id again (the range [currentGroup, currentEnd) means "from the next child to the
 * end of the parent", see ComposerHelpers.removeRange).
 */
public final class SlotReader {
    public final Composer composer;
    public int currentGroup = -1;
    public int currentEnd = -1;
    public int parent = -1;

    public SlotReader(Composer composer) {
        this.composer = composer;
    }

    /** The key of the next child group, or 0 when the parent has no more children. */
    public int groupKey() {
        SlotGroup next = composer.nextChild();
        return next != null ? next.key : 0;
    }

    public Object groupAux() {
        SlotGroup next = composer.nextChild();
        return next != null ? next.aux : null;
    }

    /** Steps over the next child group, keeping it as it is. */
    public void skipGroup() {
        composer.skipNextChild();
    }

    final void update(SlotGroup group, int childIndex) {
        parent = group.id;
        currentEnd = group.id;
        currentGroup = childIndex < group.children.size() ? group.children.get(childIndex).id : -1;
    }

    /** A gap-buffer table's group array; this tree table has none, and objectKey ignores it. */
    public final Object groups = null;

    /** The data key of the next child group when its id is group, else null. */
    public Object objectKey(Object groups, int group) {
        SlotGroup next = composer.nextChild();
        return next != null && next.id == group ? next.dataKey : null;
    }
}

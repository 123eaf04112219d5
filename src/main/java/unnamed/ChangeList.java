package unnamed;

import java.util.ArrayList;

/**
 * The group operations of one composition pass, each with the group it applies to.
 */
public final class ChangeList {
    public final Operations operations = new Operations();
    public final Composer composer;

    public ChangeList(Composer composer) {
        this.composer = composer;
    }

    /** The recorded operations in order; push takes the group at the composer's cursor. */
    public final class Operations {
        public final ArrayList<GroupOperations> ops = new ArrayList<>();
        public final ArrayList<SlotGroup> groups = new ArrayList<>();

        public void push(GroupOperations op) {
            ops.add(op);
            groups.add(composer.nextChild());
        }

        public boolean isEmpty() {
            return ops.isEmpty();
        }

        public void clear() {
            ops.clear();
            groups.clear();
        }
    }
}

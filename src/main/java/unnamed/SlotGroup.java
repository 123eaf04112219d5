package unnamed;

import java.util.ArrayList;

/**
 * One group of the slot table: its key (and data key for movable groups), the values remembered in
 * it in call order, its child groups in call order, and for node groups the node with the nodes
 * last attached under it.
 */
public final class SlotGroup {
    public final int key;
    public final Object dataKey;
    public Object aux;
    /** Serial number; the slot reader's group locations. */
    public final int id;
    public SlotGroup parent;
    public final ArrayList<SlotGroup> children = new ArrayList<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public boolean isNode;
    public Object node;
    /** The nodes currently attached under node, in order (node groups and the root only). */
    public ArrayList<Object> attached;
    public RestartScope scope;
    /** Locals and key hash in effect where the group starts (restart groups recompose from them). */
    public CompositionData locals;
    public int parentHash;
    public boolean deactivated;

    /** A detached group with key 0 and no data key, parent or id (StateFactory case 6 fills arrays with these). */
    public SlotGroup() {
        this(0, null, null, 0);
    }

    public SlotGroup(int key, Object dataKey, SlotGroup parent, int id) {
        this.key = key;
        this.dataKey = dataKey;
        this.parent = parent;
        this.id = id;
    }

    /** True when this group lies in the subtree of ancestor (or is it). */
    public boolean isWithin(SlotGroup ancestor) {
        for (SlotGroup g = this; g != null; g = g.parent) {
            if (g == ancestor) {
                return true;
            }
        }
        return false;
    }
}

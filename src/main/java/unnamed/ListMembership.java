/*
 * Reports whether this object is in the list it was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMembership implements Markable {
    public final List group;
    public final int priority;

    @Override
    public final boolean isContainedInList() {
        // The class has no equals override, so contains matches this exact instance and not an
        // equal-looking object.
        return this.group.contains(this);
    }

    public ListMembership(int priority, ArrayList list) {
        this.priority = priority;
        this.group = list;
    }
}

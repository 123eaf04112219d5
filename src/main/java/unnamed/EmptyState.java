/*
 * A job state with no listener list. It reports only whether it is active, returns null from
 * getList, and toString builds its text from "Empty{", then "Active" or "New", then '}'.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.State
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.State
    public final NodeList getList() {
        return null;
    }

    public final String toString() {
        return ObjectHelpers.buildWithString(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}

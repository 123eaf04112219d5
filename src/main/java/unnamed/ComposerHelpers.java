package unnamed;

import java.util.List;

/**
 * Static helpers of the composer.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /**
     * Drops the pending invalidations (restart scopes) that lie from group start to the end of the
     * group end: in the group with id start, or in a later child of the group with id end.
     */
    public static void removeRange(List invalidations, int start, int end) {
        for (int i = invalidations.size() - 1; i >= 0; i--) {
            RestartScope scope = (RestartScope) invalidations.get(i);
            boolean inside = false;
            boolean started = false;
            for (SlotGroup group = scope.group; group != null && !inside; group = group.parent) {
                if (group.id == start) {
                    inside = true;
                } else if (group.parent != null && group.parent.id == end) {
                    for (SlotGroup sibling : group.parent.children) {
                        if (sibling.id == start) {
                            started = true;
                        }
                        if (sibling == group) {
                            break;
                        }
                    }
                    inside = started;
                }
            }
            if (inside) {
                scope.invalid = false;
                invalidations.remove(i);
            }
        }
    }
}

package unnamed;

/**
 * Operations on a whole group that the composer records in its change list and carries out when
 * the composition's changes are applied.
 */
public enum GroupOperations {
    /** Removes the group's nodes and forgets what it remembered, keeping the group in place. */
    DEACTIVATE
}

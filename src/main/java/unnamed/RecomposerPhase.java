package unnamed;

/**
 * The recomposer's state, in order: it takes state changes from Idle on.
 */
public enum RecomposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}

package unnamed;

/** How a play session is (re)started: afresh for a new game, or carrying on the current one. */
public enum ResetMode {
    RESTART,
    CONTINUE
}

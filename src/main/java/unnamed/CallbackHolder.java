package unnamed;

/**
 * Holds a callback for later calls; a newer holder replaces it where it is kept.
 */
public final class CallbackHolder {
    public ResultFunction callback;
}

package unnamed;

/**
 * What a DisposableEffect body returns: run() undoes what the body set up, when the effect leaves
 * the composition or its key changes.
 */
public interface CleanupAction {
    void run();
}

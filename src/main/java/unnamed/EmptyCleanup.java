package unnamed;

/**
 * The result of a DisposableEffect body that set up nothing that needs undoing.
 */
public final class EmptyCleanup implements CleanupAction {
    @Override
    public final void run() {
    }
}

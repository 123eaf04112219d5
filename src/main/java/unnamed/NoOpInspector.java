package unnamed;

/**
 * An inspector that records nothing: the one shared by all ViewportAdapters.
 */
public final class NoOpInspector {
}

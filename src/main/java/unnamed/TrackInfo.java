package unnamed;

/**
 * A track that a TrackSelector checks and selects from; it declares nothing of its own.
 */
public interface TrackInfo {
}

package unnamed;

/**
 * One selection that a TrackSelector builds for a track; it declares nothing of its own.
 */
public interface Waiter {
}

package unnamed;

/**
 * When a frame-driven playback loop stops once its job is cancelled: at once (IMMEDIATE), or after
 * finishing the iteration it is in (BATCHED).
 */
public enum LoadMode {
    IMMEDIATE,
    BATCHED
}

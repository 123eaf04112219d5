package unnamed;

/**
 * What a frame-driven playback loop (PrefetchLoader) advances each frame: onFrame moves it on to
 * the frame's time within the given number of iterations and tells whether it goes on.
 */
public interface PrefetchTarget {
    boolean onFrame(int iterations, long frameTimeNanos);
}

/*
 * Abstract contract that decides whether track info is supported and produces Waiter arrays for
 * it.
 */
package unnamed;

public abstract class TrackSelector {
    public abstract boolean isSupported(TrackInfo trackInfo);

    public abstract Waiter[] selectTracks(TrackInfo trackInfo);
}

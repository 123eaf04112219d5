package unnamed;

/**
 * Marker objects compared only by identity. Each instance is distinct and carries no state.
 */
public final class Sentinel2 implements Marker {
    public static final Sentinel2 COROUTINE_SUSPENDED = new Sentinel2();
    public static final Sentinel2 UNDECIDED = new Sentinel2();
    public static final Sentinel2 RESUMED = new Sentinel2();
}

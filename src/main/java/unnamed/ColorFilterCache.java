package unnamed;

/**
 * The cache of PorterDuffColorFilters DrawableManager keeps, keyed by colour and mode.
 */
public final class ColorFilterCache extends SizedCache {
    public ColorFilterCache(int maxSize) {
        super(maxSize);
    }
}

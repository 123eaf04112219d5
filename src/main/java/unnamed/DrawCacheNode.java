package unnamed;

/**
 * A draw node that caches what it draws from its size, density and layout direction; the cache is
 * dropped when the layout direction changes.
 */
public interface DrawCacheNode extends DrawModifierNode {
    void invalidateDrawCache();
}

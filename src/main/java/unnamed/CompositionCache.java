package unnamed;

import android.util.LruCache;

/** The loaded compositions by cache key; the 20 most recently used are kept. */
public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();

    private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public LottieComposition get(String key) {
        return this.cache.get(key);
    }

    public void put(String key, LottieComposition composition) {
        this.cache.put(key, composition);
    }
}

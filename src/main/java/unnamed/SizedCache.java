package unnamed;

import android.util.LruCache;

/**
 * A cache holding at most maxSize entries; a put beyond that evicts the least recently used one.
 */
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}

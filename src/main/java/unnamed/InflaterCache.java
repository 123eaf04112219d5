/*
 * Hands out one DeflateInflater per window-bit count; each is made on the first request and the
 * same instance is returned afterward.
 */
package unnamed;

import java.util.HashMap;

/** One DEFLATE inflater per window size, made on first use. */
public final class InflaterCache {
    private final HashMap<Integer, DeflateInflater> inflaters;

    public InflaterCache(int initialCapacity) {
        this.inflaters = new HashMap<>(initialCapacity);
    }

    /**
     * Synchronized so the lookup and the insert are one step, and concurrent callers share one
     * inflater per size.
     */
    public synchronized DeflateInflater get(int windowBits) {
        DeflateInflater inflater = this.inflaters.get(windowBits);
        if (inflater == null) {
            inflater = new DeflateInflater(windowBits);
            this.inflaters.put(windowBits, inflater);
        }
        return inflater;
    }
}

package unnamed;

/**
 * Hash-map sizing of the Kotlin standard library (MapsKt.mapCapacity).
 */
public final class CursorMap {
    /** The initial capacity a hash map needs to hold expectedSize entries under load factor 0.75. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** A read-only map of the given pairs in their order (MapsKt.mapOf). */
    @SafeVarargs
    public static <K, V> java.util.Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}

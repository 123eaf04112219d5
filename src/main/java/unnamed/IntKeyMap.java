package unnamed;

import android.util.SparseArray;

/**
 * A map from int keys to values (SparseArray), sized for initialCapacity entries.
 */
public final class IntKeyMap extends SparseArray<Object> {
    public IntKeyMap(int initialCapacity) {
        super(initialCapacity);
    }

    /** The second argument is the Kotlin default-arguments mask of the caller's call; only the capacity is used. */
    public IntKeyMap(int initialCapacity, int defaultsMask) {
        this(initialCapacity);
    }
}

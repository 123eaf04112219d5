package unnamed;

import android.util.SparseArray;

/**
 * A map from int keys to values (SparseArray), sized for initialCapacity entries.
 */
public final class IntKeyMap extends SparseArray<Object> {
    public IntKeyMap(int initialCapacity) {
        super(initialCapacity);
    }
}

package unnamed;

import android.util.LongSparseArray;

/**
 * A map from long keys to values (LongSparseArray); it starts with the entries of the map given,
 * or empty for null.
 */
public final class LongKeyMap extends LongSparseArray<Object> {
    public LongKeyMap(LongKeyMap from) {
        if (from != null) {
            for (int i = 0; i < from.size(); i++) {
                put(from.keyAt(i), from.valueAt(i));
            }
        }
    }
}

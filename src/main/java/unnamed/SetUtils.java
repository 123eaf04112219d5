/*
 * Builds new insertion-ordered sets from an input set and leaves the input unchanged.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;

public abstract class SetUtils extends InsetsController {
    /**
     * Copies set in iteration order, skipping at most one element: the first one equal to xc.
     */
    public static LinkedHashSet dropFirstMatch(Set set, Object xc) {
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;

        for (Object element : set) {
            boolean keep;
            if (!removed && ObjectUtils.areEqual(element, xc)) {
                removed = true;
                keep = false;
            } else {
                keep = true;
            }

            if (keep) {
                result.add(element);
            }
        }

        return result;
    }

    public static LinkedHashSet union(Set set, Iterable other) {
        Integer otherSize;
        if (other instanceof Collection) {
            Collection otherCollection = (Collection) other;
            otherSize = otherCollection.size();
        } else {
            otherSize = null;
        }

        // Sizes the result for both inputs when other is a Collection. Otherwise it assumes twice
        // set's size; a set of 3 plus a list of 5 gives 8.
        int expectedSize = otherSize != null ? otherSize + set.size() : set.size() * 2;
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(expectedSize));
        // The elements of set go in first, so they keep their order at the front of the result.
        result.addAll((Collection) set);
        CollectionUtils.addAll(other, result);
        return result;
    }
}

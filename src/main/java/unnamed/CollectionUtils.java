package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers of the Kotlin standard library (CollectionsKt) as the code calls them.
 */
public final class CollectionUtils {
    /** The size of a Collection, or 10 for any other Iterable (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** Adds every element of elements to destination; true when destination changed. */
    public static boolean addAll(Iterable elements, Collection destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    /** A new list of collection's elements followed by elements' (Kotlin's Collection.plus). */
    public static List plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        addAll(elements, result);
        return result;
    }

    /** The collection itself, seen as a Collection (kotlin asCollection). */
    public static java.util.Collection asCollection(java.util.Collection collection) {
        return collection;
    }
}

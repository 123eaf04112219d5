package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Iterable copies of the Kotlin standard library (CollectionsKt.toSet/toList) as the code calls them.
 */
public final class ListUtils {
    /** A new set of the elements in iteration order. */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(iterable)));
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    /** A new list of the elements in iteration order. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** A new ArrayList of the collection's elements (Kotlin's Collection.toMutableList). */
    public static ArrayList toMutableArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    /** The first n elements, as a new list (Kotlin's take). */
    public static List take(int n, Iterable iterable) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            if (list.size() == n) {
                break;
            }
            list.add(element);
        }
        return list;
    }

    /** An element of the non-empty list chosen by random (Kotlin's Collection.random). */
    public static Object random(List list, kotlin.random.Random random) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return list.get(random.nextInt(list.size()));
    }

    /** The last element of the non-empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Kotlin's joinToString as compiled with defaults: a null prefix or postfix is empty, a null
     * transform writes each element's toString; no limit.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The elements in the order of comparator (stable), as a new list. */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.random.Random;

/** Kotlin standard-library calls (CollectionsKt listOf, shuffled) as the code makes them. */
public final class KotlinHelpers {
    /** A read-only list of the elements (listOf(vararg)). */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    /** A new list of the elements in an order shuffled by random (Fisher-Yates, as Kotlin's shuffled). */
    public static List shuffled(Iterable iterable, Random random) {
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        for (Object element : iterable) {
            list.add(element);
        }
        for (int i = list.size() - 1; i > 0; i--) {
            Collections.swap(list, i, random.nextInt(i + 1));
        }
        return list;
    }
}

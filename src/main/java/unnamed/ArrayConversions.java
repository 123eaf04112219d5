package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Array-to-list copies of the Kotlin standard library (IntArray.toList). */
public final class ArrayConversions {
    /** A new list of the array's values, boxed, in order. */
    public static List toList(int[] array) {
        ArrayList list = new ArrayList(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }
}

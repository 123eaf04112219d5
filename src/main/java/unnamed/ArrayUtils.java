package unnamed;

/**
 * Array helpers of the Kotlin standard library (ArraysKt) as the code calls them.
 */
public final class ArrayUtils {
    /**
     * Kotlin's copyInto: copies source[start, end) into destination from destinationOffset. Overlapping
     * ranges of one array are copied as if through a temporary copy.
     */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Kotlin's IntArray.fill: every element set to value. */
    /** A fixed-size list view of array (Kotlin's asList). */
    public static java.util.List asList(Object[] array) {
        return java.util.Arrays.asList(array);
    }

    public static void fill(int[] array, int value) {
        java.util.Arrays.fill(array, value);
    }

    /** Kotlin's Array.joinTo: appends prefix, the elements (through transform) between separators, postfix. */
    public static StringBuilder joinTo(Object[] array, StringBuilder builder, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinTo(array, builder, separator, prefix, postfix, -1, truncated, transform);
    }

    /** The first index of element in array (by equals), or -1. */
    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}

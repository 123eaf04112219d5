package unnamed;

/**
 * Int array copies (Kotlin's IntArray.copyInto).
 */
public final class ArrayOps {
    /** Copies source[start, end) into destination from destinationOffset; returns destination. */
    public static int[] copyRange(int destinationOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** Reverses array[from, to) in place. */
    public static void reverse(int from, int to, int[] array) {
        for (int i = from, j = to - 1; i < j; i++, j--) {
            int swap = array[i];
            array[i] = array[j];
            array[j] = swap;
        }
    }
}

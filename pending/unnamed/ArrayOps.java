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
}

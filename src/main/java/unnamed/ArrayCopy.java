package unnamed;

/** Array helpers. copyRange copies length ints from src at srcPos to dst at dstPos. */
public final class ArrayCopy {
    public static void copyRange(int srcPos, int dstPos, int length, int[] src, int[] dst) {
        System.arraycopy(src, srcPos, dst, dstPos, length);
    }
}

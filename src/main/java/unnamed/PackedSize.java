package unnamed;

/**
 * A float size packed in a long: width's float bits in the high 32 bits, height's in the low 32.
 * 9205357640488583168L (two NaNs) is the unspecified size.
 */
public final class PackedSize {
    public static final long UNSPECIFIED = 9205357640488583168L;

    private PackedSize() {
    }

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static boolean isEqualTo(long a, long b) {
        return a == b;
    }
}

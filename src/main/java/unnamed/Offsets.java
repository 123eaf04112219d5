package unnamed;

/**
 * Packed offsets. A float Offset holds x's float bits high and y's low (of, x, y, isValid); an
 * IntOffset holds the ints the same way (offset adds two).
 */
public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** Neither coordinate is NaN (the unspecified offset is NaN, NaN). */
    public static boolean isValid(long offset) {
        return !Float.isNaN(x(offset)) && !Float.isNaN(y(offset));
    }

    /** The sum of two packed int offsets. */
    public static long offset(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

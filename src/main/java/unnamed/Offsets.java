package unnamed;

/**
 * Makes packed offsets (read them with Offset): a float Offset holds x's float bits high and y's
 * low; an IntOffset holds the ints the same way (offset adds two).
 */
public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The sum of two packed int offsets. */
    public static long offset(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}

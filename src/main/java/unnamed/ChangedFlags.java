package unnamed;

/**
 * Static helpers. changedBits: the changed flags a restarted composable passes on (each
 * parameter's 3-bit field: Different becomes Same, as nothing changed since it last ran);
 * mutableIntStateOf.
 */
public final class ChangedFlags {
    private static final int LOW_BITS;
    private static final int HIGH_BITS;

    static {
        int low = 0;
        for (int param = 0; param < 10; param++) {
            low |= 1 << (param * 3 + 1);
        }
        LOW_BITS = low;
        HIGH_BITS = low << 1;
    }

    private ChangedFlags() {
    }

    /** A float size (or offset) packed in a long: width's bits high, height's low. */
    public static long packFloats(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static int changedBits(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static androidx.compose.runtime.MutableIntState mutableIntStateOf(int value) {
        return new IntStateCell(value);
    }

    /** A float size packed as packFloats does. */
    public static long of(float width, float height) {
        return packFloats(width, height);
    }

    /** The 5-bit slot of index at a persistent vector trie level that starts at bit shift. */
    public static int indexAt(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Throws IllegalArgumentException with message (Kotlin's require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

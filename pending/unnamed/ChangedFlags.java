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
        return PackedSize.of(width, height);
    }

    public static int changedBits(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new IntStateCell(value);
    }
}

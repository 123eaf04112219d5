package unnamed;

/**
 * Unsigned arithmetic of the Kotlin standard library (ULong.toDouble).
 */
public final class UnsignedMath {
    /** value read as an unsigned 64-bit number. */
    public static double toDouble(long value) {
        return (double) (value >>> 11) * 2048.0 + (double) (value & 2047L);
    }
}

package unnamed;

/**
 * Packs two floats into one long: x's raw bits in the high 32 bits, y's in the low 32. All the
 * static helpers take this packed form.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Equality check for packed [Offset] values.
     */
    public static final boolean areEqual(long first, long second) {
        // Compares raw bits. So 0.0f and -0.0f differ, and two identical NaN patterns are equal.
        return first == second;
    }

    /**
     * The magnitude of this offset -- the distance from the origin (0, 0) to this point in
     * the plane.
     */
    public static final float getLength(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // Example: (3, 4) gives sqrt(16 + 9) = 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    /**
     * The x component of the [Offset].
     */
    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * The y component of the [Offset].
     */
    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Tests the exponent and mantissa bits of both packed components against NaN.
     */
    public static final boolean isValid(long packed) {
        // Each 32-bit lane now holds a magnitude. After subtracting 0x7f800001, the lowest NaN
        // pattern, a lane's top bit is set when its magnitude was below that pattern. Infinity
        // (0x7f800000) passes. Example: 1.0f (0x3f800000) minus 0x7f800001 goes negative, so its
        // top bit is set.
        long l = packed & 0x7fffffff7fffffffL; // clear sign bits of both floats
        long m = l - 0x7f8000017f800001L;
        // Both lanes must pass. ~l supplies the top bits, which the mask above cleared.
        return ((m & ~l) & 0x8000000080000000L) == 0x8000000080000000L;
    }

    /**
     * Subtracting two [Offset]s.
     *
     * Subtracts the second offset from this on a component-wise basis: for x and y
     * then returns their difference as a new [Offset].
     */
    public static final long minus(long l, long l1) {
        float x1 = Float.intBitsToFloat((int) (l >> 32));
        float x2 = Float.intBitsToFloat((int) (l1 >> 32));
        float subX = x1 - x2;
        float y1 = Float.intBitsToFloat((int) (l & 0xffffffffL));
        float y2 = Float.intBitsToFloat((int) (l1 & 0xffffffffL));
        float subY = y1 - y2;
        // The mask keeps a negative y's sign extension from overwriting the x bits in the high
        // half.
        return (((long) Float.floatToRawIntBits(subX)) << 32) | (Float.floatToRawIntBits(subY) & 0xffffffffL);
    }

    /**
     * Add two [Offset]s.
     *
     * Adds the second offset to this on a component-wise basis: for x and y
     * then returns their sum as a new [Offset].
     */
    public static final long plus(long l, long l1) {
        float x1 = Float.intBitsToFloat((int) (l >> 32));
        float x2 = Float.intBitsToFloat((int) (l1 >> 32));
        float sumX = x1 + x2;
        float y1 = Float.intBitsToFloat((int) (l & 0xffffffffL));
        float y2 = Float.intBitsToFloat((int) (l1 & 0xffffffffL));
        float sumY = y1 + y2;
        return (((long) Float.floatToRawIntBits(sumX)) << 32) | (Float.floatToRawIntBits(sumY) & 0xffffffffL);
    }

    public static String describe(long packed) {
        // Only both lanes equal to 0x7fc00000, with either sign, count as unspecified. Other NaN
        // payloads are printed as numbers.
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        StringBuilder sb = new StringBuilder("Offset(");
        sb.append(FloatFormat.format(getX(packed)));
        sb.append(", ");
        sb.append(FloatFormat.format(getY(packed)));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Offset) {
            long rhsPackedValue = ((Offset) other).packedValue;
            return packedValue == rhsPackedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}

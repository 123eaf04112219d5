package unnamed;

/**
 * Text units and packed offsets. A text unit is a long: the high 32 bits the unit (1 sp, 2 em,
 * 0 unspecified), the low 32 bits the float value (as Density reads it).
 */
public abstract class Dimensions {
    public static final long UNIT_SP = 0x100000000L;
    public static final long UNIT_EM = 0x200000000L;
    /** The unspecified text unit: no unit, value NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public static final long sp(int value) {
        return pack(UNIT_SP, (float) value);
    }

    public static final long spDecimal(double value) {
        return pack(UNIT_SP, (float) value);
    }

    public static final long em(float value) {
        return pack(UNIT_EM, value);
    }

    public static final long pack(long unit, float value) {
        return unit | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** An integer offset packed as x in the high and y in the low 32 bits. */
    public static final long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static final float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    public static final boolean isEm(long textUnit) {
        return (textUnit & 0xff00000000L) == UNIT_EM;
    }

    public static final boolean isUnspecified(long textUnit) {
        return (textUnit & 0xff00000000L) == 0L;
    }
}

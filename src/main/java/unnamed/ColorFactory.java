package unnamed;

/**
 * Builds packed colours (Color3 values). sRGB colours keep 8-bit ARGB in the high 32 bits and id 0;
 * colours of other spaces keep red, green and blue as half floats in bits 48, 32 and 16, a 10-bit
 * alpha in bits 6 to 15 and the space id in the low 6 bits.
 */
public final class ColorFactory {
    /** From 0xAARRGGBB in the low 32 bits of argb. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** From 0xAARRGGBB. */
    public static long fromInt(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** From components in colorSpace; each is clamped to the space's range and alpha to 0..1. */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpaceDef colorSpace) {
        if (colorSpace.id == 0) {
            int argb = (int) (clamp(alpha, 0.0F, 1.0F) * 255.0F + 0.5F) << 24
                    | (int) (clamp(red, 0.0F, 1.0F) * 255.0F + 0.5F) << 16
                    | (int) (clamp(green, 0.0F, 1.0F) * 255.0F + 0.5F) << 8
                    | (int) (clamp(blue, 0.0F, 1.0F) * 255.0F + 0.5F);
            return fromInt(argb);
        }
        long r = toHalf(clamp(red, colorSpace.min, colorSpace.max)) & 0xffffL;
        long g = toHalf(clamp(green, colorSpace.min, colorSpace.max)) & 0xffffL;
        long b = toHalf(clamp(blue, colorSpace.min, colorSpace.max)) & 0xffffL;
        long a = (long) (clamp(alpha, 0.0F, 1.0F) * 1023.0F + 0.5F) & 0x3ffL;
        return r << 48 | g << 32 | b << 16 | a << 6 | (long) (colorSpace.id & 0x3f);
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** IEEE half-float bits of value, rounded to nearest even. */
    public static int toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = bits >>> 23 & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent = 0;
        int outMantissa = 0;
        if (exponent == 0xff) {
            // infinity or NaN
            outExponent = 0x1f;
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            exponent = exponent - 127 + 15;
            if (exponent >= 0x1f) {
                outExponent = 0x1f;
            } else if (exponent <= 0) {
                // below the smallest normal half: a denormal, or zero below -10
                if (exponent >= -10) {
                    mantissa |= 0x800000;
                    int shift = 14 - exponent;
                    outMantissa = mantissa >> shift;
                    int low = mantissa & ((1 << shift) - 1);
                    if (low + (outMantissa & 1) > 1 << (shift - 1)) {
                        outMantissa++;
                    }
                }
            } else {
                outExponent = exponent;
                outMantissa = mantissa >> 13;
                if ((mantissa & 0x1fff) + (outMantissa & 1) > 0x1000) {
                    outMantissa++;
                }
            }
        }
        // A rounding carry out of the mantissa correctly moves into the exponent.
        return (sign << 15 | outExponent << 10) + outMantissa;
    }
}

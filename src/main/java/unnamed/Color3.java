/*
 * Static helpers decode and convert colors stored as a raw long, while instances only wrap such a
 * long for equality, hashing and printing. The low 6 bits pick the color space from
 * ColorSpaces.BY_ID. When they are 0, the top 32 bits hold four 8-bit channels; otherwise red,
 * green and blue are IEEE 754 half floats and alpha has 10 bits. convert looks up or builds a
 * connector between two spaces and applies it to the packed value.
 */
package unnamed;

import kotlin.UnsignedKt;

/**
 * A color packed into 64 bits: the components plus a color space id in the low 6 bits.
 */
public final class Color3 {
    public static final int STABILITY;
    public static final long BLACK;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    /**
     * The packed color; equals and hashCode use only these bits.
     */
    public final long value;
    /** Theme colours: LIGHT and DARK swap for highlighted text, CLEAR is no background (inferred). */
    public static final long LIGHT = ColorFactory.fromArgb(4294967295L);
    public static final long DARK = ColorFactory.fromArgb(4278190080L);
    public static final long CLEAR = ColorFactory.fromInt(0);
    /** The colour scheme's onPrimary and background (inferred: white and black). */
    public static final long defaultOnPrimary = ColorFactory.fromArgb(4294967295L);
    public static final long defaultBackground = ColorFactory.fromArgb(4278190080L);
    /** Start value of a colour holder's hash. */
    public static final int seed = 0;

    static {
        STABILITY = 0;
        BLACK = ColorFactory.fromArgb(4278190080L);
        ColorFactory.fromArgb(4282664004L);
        GRAY = ColorFactory.fromArgb(4287137928L);
        ColorFactory.fromArgb(4291611852L);
        WHITE = ColorFactory.fromArgb(4294967295L);
        RED = ColorFactory.fromArgb(4294901760L);
        ColorFactory.fromArgb(4278255360L);
        BLUE = ColorFactory.fromArgb(4278190335L);
        ColorFactory.fromArgb(4294967040L);
        ColorFactory.fromArgb(4278255615L);
        ColorFactory.fromArgb(4294902015L);
        TRANSPARENT = ColorFactory.fromInt(0);
        UNSPECIFIED = ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.UNSPECIFIED);
    }

    public Color3(long value) {
        this.value = value;
    }

    /**
     * Converts the color to the given color space; connectors between
     * known spaces are cached by their id pair.
     */
    public static final long convert(long parameter, ColorSpaceDef colorSpace) {
        ColorSpaceDef cs = getColorSpace(parameter);
        int rr = cs.id;
        int ll = colorSpace.id;
        ColorSpaceTransform transform;
        // A negative id on either side makes the OR negative, so the connector is built fresh on
        // every call and never cached.
        if ((rr | ll) < 0) {
            transform = ColorMath.connect(cs, colorSpace);
        } else {
            IntObjectMap cache = ConnectorCache.CACHE;
            // The source id sits in the low 6 bits and the target id above it, e.g. source 0 and
            // target 1 give key 64; keys stay distinct while both ids are below 64.
            int key = rr | ll << 6;
            Object cached = cache.get(key);
            // On a miss the connector is built once and stored, so later conversions between the
            // same pair reuse it.
            if (cached == null) {
                cached = ColorMath.connect(cs, colorSpace);
                cache.put(key, cached);
            }
            transform = (ColorSpaceTransform) cached;
        }
        return transform.transform(parameter);
    }

    /**
     * Returns a copy where every component whose bit is set in flag is taken from the color.
     */
    public static long copy(long parameter, float alpha, float re, float g, float b, int flag) {
        // Bit 1 selects alpha, 2 red, 4 green and 8 blue. For example, flag 9 keeps the color's
        // alpha and blue and takes red and green from the arguments. The result stays in the
        // color's own space.
        float l = (flag & 1) != 0 ? getAlpha(parameter) : alpha;
        float x = (flag & 2) != 0 ? getRed(parameter) : re;
        float y = (flag & 4) != 0 ? getGreen(parameter) : g;
        float z = (flag & 8) != 0 ? getBlue(parameter) : b;
        return ColorFactory.fromComponents(x, y, z, l, getColorSpace(parameter));
    }

    /**
     * Compares raw bits, so equal components tagged with different space ids are not the same
     * value.
     */
    public static final boolean sameValue(long parameter, long other) {
        return parameter == other;
    }

    /**
     * Alpha in [0..1]: 8 bits in the top byte for sRGB colors, otherwise 10 bits.
     */
    public static final float getAlpha(long parameter) {
        float component;
        float max;
        // In the 8-bit form an alpha byte of 0xFF gives 1.0; in the other form a 10-bit value of
        // 1023 gives 1.0 and 0 gives 0.0.
        if ((0x3fL & parameter) == 0L) {
            component = (float) UnsignedKt.ulongToDouble(parameter >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            component = (float) UnsignedKt.ulongToDouble(parameter >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return component / max;
    }

    public static final float getBlue(long parameter) {
        // For space id 0, blue is bits 32 to 39 scaled by 255, so 0x80 gives about 0.502.
        if ((0x3fL & parameter) == 0L) {
            return (float) UnsignedKt.ulongToDouble(parameter >>> 32 & 0xffL) / 255.0F;
        }
        // 16-bit half-precision component
        short half = (short) (int) (parameter >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // Exponent 0 with a nonzero mantissa is a subnormal half, computed through float
        // arithmetic and signed afterwards; with a zero mantissa the result is a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            // The 10-bit mantissa moves to the top of the float's 23-bit field. Exponent 31
            // (infinity or NaN) becomes 255, with the quiet bit set for NaN, and any other
            // exponent is rebiased from 15 to 127 by adding 112. Example: half 0x3C00 has exponent
            // 15 and mantissa 0, giving float exponent 127 and the value 1.0.
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        // Shifting sign left by 16 moves the half's bit 15 to the float's sign bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpaceDef getColorSpace(long parameter) {
        // Only the low 6 bits index the table, so the looked-up id ranges from 0 to 63.
        return ColorSpaces.BY_ID[(int) (parameter & 0x3fL)];
    }

    public static final float getGreen(long parameter) {
        // For space id 0, green is bits 40 to 47; otherwise the half in bits 32 to 47 is decoded
        // the same way as in getBlue.
        if ((0x3fL & parameter) == 0L) {
            return (float) UnsignedKt.ulongToDouble(parameter >>> 40 & 0xffL) / 255.0F;
        }
        // 16-bit half-precision component
        short half = (short) (int) (parameter >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long parameter) {
        // For space id 0, red is bits 48 to 55; otherwise the half in the top 16 bits is decoded
        // as in getBlue.
        if ((0x3fL & parameter) == 0L) {
            return (float) UnsignedKt.ulongToDouble(parameter >>> 48 & 0xffL) / 255.0F;
        }
        // 16-bit half-precision component
        short half = (short) (int) (parameter >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.HALF;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static String colorToString(long parameter) {
        // Produces text such as Color(1.0, 0.0, 0.0, 1.0, name), with the space's name last and
        // then the closing parenthesis.
        return Strings.appendString(new StringBuilder("Color(").append(getRed(parameter)).append(", ")
                .append(getGreen(parameter)).append(", ").append(getBlue(parameter))
                .append(", ").append(getAlpha(parameter)).append(", "), getColorSpace(parameter).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Color3 with identical packed bits is equal, which matches hashCode computed
        // from the same long.
        if (other instanceof Color3) {
            long color = ((Color3) other).value;
            if (this.value == color) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return colorToString(value);
    }
}

/*
 * Defines HALF from a raw bit pattern; the static block discards both conversion results.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);

    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(-1.0f);
    }
}

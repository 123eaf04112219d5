package unnamed;

/** Number conversions: mapValue reads the low 8 bits of a value as a signed byte. */
public final class NumberUtils {
    public static int mapValue(int value) {
        return (byte) value;
    }
}

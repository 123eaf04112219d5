package unnamed;

/**
 * Static helpers merged into one class.
 */
public final class TimeUnits {
    /** The rectangle shape: its outline is the whole area. */
    public static final Shape rectangleShape = (size, layoutDirection, density) ->
            new RectOutline(new FloatRect(0f, 0f, PackedSize.getWidth(size), PackedSize.getHeight(size)));

    /** Folds the key's higher bytes into its low bits and keeps the bits under mask (a hash slot). */
    public static int hashIndex(int key, int mask) {
        return (key + (key >>> 8) + (key >>> 16)) & mask;
    }

    /** Throws IllegalStateException with message (Kotlin's error()). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Seconds as whole nanoseconds; NaN (no time given) gives DurationUnits.unset. */
    public static long toNanos(double seconds) {
        return Double.isNaN(seconds) ? DurationUnits.unset : Math.round(seconds * 1.0E9);
    }

    /** Color(0xAARRGGBB): the colour value of an ARGB number. */
    public static long color(long argb) {
        return ColorFactory.fromArgb(argb);
    }
}

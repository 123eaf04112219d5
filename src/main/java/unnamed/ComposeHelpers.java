package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** value clamped into [min, max]. */
    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** The int range from (inclusive) until to (exclusive), empty when to <= from (Kotlin's until). */
    public static kotlin.ranges.IntRange untilRange(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    /** value clamped into [min, max] (Kotlin's coerceIn on longs). */
    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Animatable(initialValue): a float animatable with the 0.01 visibility threshold. */
    public static Animatable animatable(float initialValue) {
        return new Animatable(initialValue);
    }

    /**
     * value as text: with decimals < 0 a whole number prints without ".0" and any other value as Java
     * prints it; otherwise it is rounded to that many decimals.
     */
    public static String formatDouble(double value, int decimals) {
        if (decimals >= 0) {
            return java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).toPlainString();
        }
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    /** value as text, as formatDouble does, but a non-whole float prints as Java prints the float (0.1f gives "0.1"). */
    public static String formatFloat(int decimals, float value) {
        if (decimals < 0 && value != Math.rint(value)) {
            return Float.toString(value);
        }
        return formatDouble(value, decimals);
    }

    /**
     * Updater.set: hands value to the node being composed through setter when the node is new or
     * value differs from the one set last time (kept in the node group's slot).
     */
    public static void updateState(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The orthographic projection of bounds (korma's Matrix4.ortho of a rectangle, near 0, far 1):
     * x from bounds.x to its right edge maps to -1..1, y from the bottom edge (y + height) to y
     * maps to -1..1, so a negative height flips y; z 0..1 maps to -1..-3.
     */
    public static Values orthographicMatrix(Rectangle bounds) {
        float left = (float) bounds.x;
        float right = (float) (bounds.x + bounds.width);
        float top = (float) bounds.y;
        float bottom = (float) (bounds.y + bounds.height);
        return new Values(2.0f / (right - left), 0.0f, 0.0f, 0.0f,
                0.0f, 2.0f / (top - bottom), 0.0f, 0.0f,
                0.0f, 0.0f, -2.0f, 0.0f,
                -(right + left) / (right - left), -(top + bottom) / (top - bottom), -1.0f, 1.0f);
    }
}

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
}

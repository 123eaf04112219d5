package unnamed;

/** Durations held as whole nanoseconds; unset (Long.MIN_VALUE) stands for "no duration". */
public final class DurationUnits {
    public static final long unset = Long.MIN_VALUE;

    private DurationUnits() {
    }

    public static double toSeconds(long nanos) {
        return nanos / 1.0E9;
    }

    public static double toMilliseconds(long nanos) {
        return nanos / 1.0E6;
    }
}

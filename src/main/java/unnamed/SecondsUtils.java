package unnamed;

/** Comparisons of times in seconds, where NaN stands for "not given" and equals NaN. */
public final class SecondsUtils {
    private SecondsUtils() {
    }

    public static boolean approxEquals(double a, double b) {
        return Double.compare(a, b) == 0;
    }
}

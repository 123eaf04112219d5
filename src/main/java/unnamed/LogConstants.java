package unnamed;

/**
 * Logarithm constants.
 */
public final class LogConstants {
    /** ln 2: log(x) / LOG_BASE is log2(x). */
    public static final double LOG_BASE = Math.log(2.0);
}

package unnamed;

/**
 * String templates as compiled Kotlin code builds them.
 */
public final class CommonOps {
    /** prefix + value + suffix. */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + value's hash) * multiplier: a double field folded into a data-class hash. */
    public static int combineHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}

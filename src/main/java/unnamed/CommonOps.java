package unnamed;

/**
 * String templates as compiled Kotlin code builds them.
 */
public final class CommonOps {
    /** prefix + value + suffix. */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}

package unnamed;

/**
 * Error helpers of the Kotlin standard library and kotlinx.coroutines (error(), check()).
 */
public final class CoroutineLog {
    /** Throws IllegalStateException with message (Kotlin's error()). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with message followed by value. */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Throws IllegalStateException with message (Kotlin's error(), as in "call to 'resume' before 'invoke' with coroutine"). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with message (a failed check()). */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with message (a failed require()). */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws kotlin's NoWhenBranchMatchedException: a when over an enum met a value it does not list. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws kotlin's NoWhenBranchMatchedException. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with prefix and value (a failed require() on a count). */
    public static void log(String prefix, long value) {
        throw new IllegalArgumentException(prefix + value);
    }
}

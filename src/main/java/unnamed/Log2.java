package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** More of the decompiled code's throw helpers (see CoroutineLog): each throws and never returns. */
public final class Log2 {
    private Log2() {
    }

    /** error(message), e.g. "call to 'resume' before 'invoke' with coroutine". */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum met a value it does not list. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}

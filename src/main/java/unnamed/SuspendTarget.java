package unnamed;

/**
 * A two-argument suspend routine run(first, second): returns COROUTINE_SUSPENDED or its result. On a
 * re-entry from its SuspendContinuation2 frame both arguments are null and the frame holds its state.
 */
public interface SuspendTarget {
    Object run(Object first, Object second, Continuation2 continuation);
}

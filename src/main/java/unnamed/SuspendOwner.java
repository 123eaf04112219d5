package unnamed;

/**
 * Owner of a two-argument suspend routine, called in its static form runSuspend(owner, first, second,
 * continuation). On a re-entry from its ContinuationImpl2 frame both arguments are null.
 */
public abstract class SuspendOwner {
    public abstract Object run(Object first, Object second, Continuation2 continuation);

    public static Object runSuspend(SuspendOwner owner, Object first, Object second, Continuation2 continuation) {
        return owner.run(first, second, continuation);
    }
}

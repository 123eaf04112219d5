package unnamed;

/**
 * A suspend routine run(): returns COROUTINE_SUSPENDED or its result, and resumes continuation (its
 * ChainedContinuation frame on a re-entry) when it completes later.
 */
public interface SuspendSource {
    Object run(Continuation2 continuation);
}

package unnamed;

/**
 * A job that exposes its parent and receives the cause when a child is cancelled.
 */
public interface TaskJob extends ReleasableHandle {
    CoroutineJob getParent();

    boolean childCancelled(Throwable cause);
}

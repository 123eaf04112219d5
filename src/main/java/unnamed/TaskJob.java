/*
 * A disposable handle that reports its parent job and accepts cancellation from a child.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface TaskJob extends DisposableHandle {
    CoroutineJob getParent();

    boolean childCancelled(Throwable cause);
}

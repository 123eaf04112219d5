package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a coroutine waiting for a LottieTask: mode 0 with the composition, mode 1 with the
 * failure thrown. A cancelled or already resumed coroutine is left alone.
 */
public final class TaskResultListener implements LottieListener {
    public final CancellableContinuation continuation;
    public final int mode;

    public TaskResultListener(CancellableContinuation continuation, int mode) {
        this.continuation = continuation;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        if (this.continuation.isCompleted()) {
            return;
        }
        this.continuation.resumeWith(this.mode == 0 ? result : ResultKt.createFailure((Throwable) result));
    }
}

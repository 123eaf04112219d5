package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A one-shot continuation that a suspending caller waits on (a cancellable continuation): it is
 * resumed at most once. getResult() gives the value when it was resumed already, else
 * COROUTINE_SUSPENDED, after which the resume goes on to the waiting continuation. After
 * initCancellability(), cancelling the waiter's Job resumes it with the cancellation.
 */
public final class ResumableTask implements Continuation<Object> {
    private static final int WAITING = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final int resumeMode;
    private final Continuation<Object> delegate;
    private int state = WAITING;
    private boolean completed;
    private Object result;
    private DisposableHandle cancelHandle;

    public ResumableTask(int resumeMode, Continuation<Object> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public void initCancellability() {
        Job job = (Job) getContext().get(Job.Key);
        if (job != null) {
            this.cancelHandle = job.invokeOnCompletion(cause -> {
                if (cause != null) {
                    resumeWith(kotlin.ResultKt.createFailure(cause));
                }
                return Unit.INSTANCE;
            });
        }
    }

    public boolean isCompleted() {
        return this.completed;
    }

    /** The value if resumed already (a failure is thrown), else COROUTINE_SUSPENDED. */
    public Object getResult() {
        synchronized (this) {
            if (this.state == WAITING) {
                this.state = SUSPENDED;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        ResultKt.throwOnFailure(this.result);
        return this.result;
    }

    @Override
    public void resumeWith(Object value) {
        boolean forward;
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            forward = this.state == SUSPENDED;
            this.state = RESUMED;
            this.result = value;
        }
        if (this.cancelHandle != null) {
            this.cancelHandle.dispose();
        }
        if (forward) {
            this.delegate.resumeWith(value);
        }
    }
}

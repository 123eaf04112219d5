package unnamed;

import kotlinx.coroutines.Job;

/** The job a start waits on after showing its first scene (completeAfterChange): await suspends until it completes. */
public final class RootScope {
    public final Job job;

    public RootScope(Job job) {
        this.job = job;
    }

    /** Suspends the caller until the job completes (COROUTINE_SUSPENDED while it runs). */
    public Object await(Continuation2 continuation) {
        return this.job.join(continuation);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes a finished task out of LottieCompositionFactory.taskCache (mode 0 on success, 1 on
 * failure) and marks the outcome delivered, so a task that finished at once is never cached.
 */
public final class TaskCacheCleanup implements LottieListener {
    public final String cacheKey;
    public final AtomicBoolean resultDelivered;
    public final int mode;

    public TaskCacheCleanup(String cacheKey, AtomicBoolean resultDelivered, int mode) {
        this.cacheKey = cacheKey;
        this.resultDelivered = resultDelivered;
        this.mode = mode;
    }

    @Override
    public void onResult(Object result) {
        LottieCompositionFactory.taskCache.remove(this.cacheKey);
        this.resultDelivered.set(true);
        if (LottieCompositionFactory.taskCache.isEmpty()) {
            LottieCompositionFactory.notifyTaskCacheIdle(true);
        }
    }
}

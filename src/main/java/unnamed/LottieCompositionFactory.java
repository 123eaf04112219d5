package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The loading tasks still running, by cache key, so a second request for a key joins the first.
 * Idle listeners hear true when the last task leaves and false when the first one arrives.
 */
public final class LottieCompositionFactory {
    public static final HashMap<String, LottieTask> taskCache = new HashMap<>();
    public static final List<ResultFunction> taskIdleListeners = new ArrayList<>();

    private LottieCompositionFactory() {
    }

    public static void notifyTaskCacheBusy() {
        notifyTaskCacheIdle(false);
    }

    public static void notifyTaskCacheIdle(boolean idle) {
        for (ResultFunction listener : new ArrayList<>(taskIdleListeners)) {
            listener.invoke(idle);
        }
    }
}

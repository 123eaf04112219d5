package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers R8 merged into one class; callers add the members they need.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The frame clock of context; without one, the main thread's Choreographer clock. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        return clock != null ? clock : MainLooperFrameClock.INSTANCE;
    }
}

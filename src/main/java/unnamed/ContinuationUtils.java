package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's continuation intrinsics for the decompiled frames. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** The continuation wrapped by its context's dispatcher (itself when there is none). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

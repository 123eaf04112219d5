package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Suspend calls in the form the decompiled state machines make them: the caller's frame is the last
 * argument; the result is COROUTINE_SUSPENDED or the call's value.
 */
public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    /** kotlinx delay: resumes continuation after ms milliseconds. */
    public static Object delay(long ms, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(ms, continuation);
    }

    /** kotlinx withContext: runs block in context and resumes continuation with its result. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}

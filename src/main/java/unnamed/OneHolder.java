package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a suspend block in a child scope of the caller's (kotlinx coroutineScope): it returns once the block and its children finish. */
public final class OneHolder {
    private OneHolder() {
    }

    public static Object runInScope(Function2 block, Continuation2 continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}

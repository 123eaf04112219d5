package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block that starts a new press in the press scope (reset): it waits for the scope's
 * lock, then clears the released and cancelled flags. Every kind does the same; completion is the
 * decompiled form's slot and is not used.
 */
class PressStartTask(
    @JvmField val pressScope: DensityDelegate,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pressScope.awaitCollect()
    }
}

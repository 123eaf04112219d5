package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A board cell's pop-in, launched for each new pop key: after popTrigger ms (the cell's stagger,
 * inferred) popped turns true, so the cell's scale springs from 0.55 to 1. kind is the merged
 * lambda's case; case 1 is the only one in the tree.
 */
class PopEffect(
    @JvmField val popTrigger: Int,
    @JvmField val popped: MutableState2<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (popTrigger > 0) {
            delay(popTrigger.toLong())
        }
        popped.value = true
    }
}

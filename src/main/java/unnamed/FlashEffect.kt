package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A board cell's flash, launched for each new flashTrigger: when the cell flashes (flag set and a
 * trigger above 0), the target goes to 1, and after the 100 ms fade-in back to 0 (the slow fade-out).
 */
class FlashEffect(
    @JvmField val flashTrigger: Int,
    @JvmField val flag: Boolean,
    @JvmField val target: MutableState2<Any?>,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        if (!flag || flashTrigger <= 0) return
        target.value = 1.0f
        delay(100L)
        target.value = 0.0f
    }
}

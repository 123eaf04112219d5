package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A pointerInput block that consumes every change of every pointer event on its node, so that
 * nothing beneath it reacts (a modal overlay). invoke(node, continuation) runs it.
 */
class ConsumeTouches : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val node = p1 as SuspendPointerInputNode
        @Suppress("UNCHECKED_CAST")
        return (suspend { consumeAll(node) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun consumeAll(node: SuspendPointerInputNode) {
        node.awaitPointerEventScope {
            while (true) {
                val event = PointerAwaits.awaitEvent(this, LayoutDirection.Main)
                for (change in event.changes) change.consume()
            }
        }
    }
}

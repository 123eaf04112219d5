package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointerInput block of the game screen's board column: a downward swipe longer than
 * PAUSE_SWIPE px pauses the game (inferred). kind is the lambda's index in its merged group (4).
 */
class GestureHandler(
    @JvmField val controller: GameController,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val node = p1 as SuspendPointerInputNode
        @Suppress("UNCHECKED_CAST")
        return (suspend { detect(node) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun detect(node: SuspendPointerInputNode) {
        var total = 0f
        val end: Function0<Any?> = {
            if (total > PAUSE_SWIPE) controller.pause()
            total = 0f
            Unit
        }
        val cancel: Function0<Any?> = {
            total = 0f
            Unit
        }
        node.detectAxisDragGestures(false, { Unit }, end, cancel) { change, delta ->
            (change as PointerChange).consume()
            total += delta as Float
            Unit
        }
    }

    companion object {
        const val PAUSE_SWIPE = 200f
    }
}

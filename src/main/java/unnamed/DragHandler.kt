package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * The pointerInput block of the expanded new-game card (GameMenu): a vertical drag moves the card
 * down (dragOffset, never above its place; offset snaps to it: AnimationRoutine 1); when the drag
 * ends past threshold px, onPress collapses the card; either way the card springs back and
 * dragOffset goes to 0 (ThresholdResetRoutine, on cancel AnimationRoutine 0). gameState is not read.
 */
class DragHandler(
    @JvmField val gameState: GameState?,
    @JvmField val threshold: Float,
    @JvmField val onPress: Function0<Any?>,
    @JvmField val offset: Animatable,
    @JvmField val dragOffset: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val node = p1 as SuspendPointerInputNode
        @Suppress("UNCHECKED_CAST")
        return (suspend { detect(node) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun detect(node: SuspendPointerInputNode) = coroutineScope {
        val drag = dragOffset as MutableFloatState
        val end: Function0<Any?> = {
            CoroutineUtils.launch(this, null, ThresholdResetRoutine(threshold, onPress, offset, drag, null), 3)
        }
        val cancel: Function0<Any?> = {
            CoroutineUtils.launch(this, null, AnimationRoutine(offset, drag, null, 0), 3)
        }
        node.detectAxisDragGestures(false, { Unit }, end, cancel) { change, delta ->
            (change as PointerChange).consume()
            drag.setFloatValue(maxOf(0f, drag.floatValue + (delta as Float)))
            CoroutineUtils.launch(this, null, AnimationRoutine(offset, drag, null, 1), 3)
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointerInput block of the difficulty row (GameMenu): horizontal drags go to a WheelPickerUpdater
 * over the difficulty entries, which steps to the previous or next difficulty every 60 px (swipeOffset,
 * a MutableFloatState, keeps the drag; ResetSwipeOffset sets it back to 0 when a drag starts).
 * invoke(node, continuation) runs it; mode is the lambda's index in its merged group (only 0 is used).
 */
class DifficultySwipeHandler(
    @JvmField val swipeOffset: Any?,
    @JvmField val difficulty: Enum<*>,
    @JvmField val onDifficultyChange: ResultFunction,
    @JvmField val entries: List<*>,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val node = p1 as SuspendPointerInputNode
        @Suppress("UNCHECKED_CAST")
        return (suspend { detect(node) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun detect(node: SuspendPointerInputNode) {
        val offset = swipeOffset as MutableFloatState
        val onDrag = WheelPickerUpdater(difficulty, onDifficultyChange, ItemList(entries.toTypedArray()), offset)
        node.detectAxisDragGestures(true, ResetSwipeOffset(offset, 0), { Unit }, { Unit }, onDrag as Function2<Any?, Any?, Any?>)
    }
}

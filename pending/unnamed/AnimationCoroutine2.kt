/*
 * Runs as a suspend lambda over a GestureScope. invoke binds a fresh copy to the scope through
 * copyWith and starts it with step. At label 0 it builds drag start, end, cancel and drag
 * callbacks from the captured fields and suspends in DragGestures.detect. At label 1 it finishes
 * once detection resumes it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.graphics.drawable.Animatable2

class AnimationCoroutine(
    val distance: Float,
    val textState: TextState,
    val animatable: Animatable2,
    val items: List<*>,
    val index: Int,
    val callback: Function1Holder,
    val taskScope: TaskScope,
    val layoutState: LayoutState,
    completion: CoroutineFrame
) : LocalsHolder(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as GestureScope
        val frame = p2 as CoroutineFrame
        return (copyWith(frame, scope) as AnimationCoroutine).step(Unit)
    }

    override fun copyWith(completion: CoroutineFrame, receiver: Any?): CoroutineFrame {
        val copy = AnimationCoroutine(distance, textState, animatable, items, index, callback, taskScope, layoutState, completion)
        copy.receiver = receiver
        return copy
    }

    override fun step(result: Any?): Any? {
        val scope = receiver as GestureScope?
        val unit = Unit

        when (label) {
            0 -> {
                rethrowFailure(result)

                // A distance of 0 or less ends the coroutine at once, and no drag detection is set
                // up.
                if (distance <= 0f) {
                    return unit
                }

                val onDragStart = DragStartCallback(textState, 0)
                val onDragEnd = DragEndCallback(animatable, distance, items, index, callback, taskScope, textState)
                val onDragCancel = DragCancelCallback(items, index, distance, taskScope, textState, animatable)
                val onDrag = DragCallback(animatable, distance, taskScope, layoutState)

                // The receiver is cleared and label set to 1 before detect runs, so a later resume
                // lands in the finishing branch instead of rebuilding the callbacks.
                receiver = null
                label = 1

                if (DragGestures.detect(scope!!, onDragStart, onDragEnd, onDragCancel, onDrag, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return unit
            }

            1 -> {
                rethrowFailure(result)
                return unit
            }

            else -> {
                // Any label other than 0 or 1 means resume reached a copy that invoke never
                // started.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}

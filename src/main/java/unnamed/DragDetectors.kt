package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Gesture loops of pointerInput blocks: awaitEachGesture runs one gesture after another in a
 * handler scope, waiting after each until every pointer is up; the drag detectors run the drag
 * gesture (AxisDragGestureRoutine, kind 0 horizontal, kind 1 vertical) as that gesture.
 */
suspend fun SuspendPointerInputNode.awaitEachGesture(block: suspend PointerEventHandlerCoroutine.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp(this)
            } catch (e: CancellationException) {
                // A gesture given up (a timeout, say) waits for the pointers to lift; a cancelled
                // block ends.
                if (context.isActive) awaitAllPointersUp(this) else throw e
            }
        }
    }
}

private suspend fun awaitAllPointersUp(scope: PointerEventHandlerCoroutine) {
    val current = scope.delegate.currentEvent
    if (current == null || current.changes.none { it.pressed }) return
    do {
        val event = PointerAwaits.awaitEvent(scope, LayoutDirection.Final)
    } while (event.changes.any { it.pressed })
}

/**
 * detectHorizontalDragGestures (horizontal true) / detectVerticalDragGestures: onDragStart gets
 * the press position (an Offset) once the touch slop is passed, onDrag every change with its
 * movement along the axis (a Float), then onDragEnd on release or onDragCancel.
 */
suspend fun SuspendPointerInputNode.detectAxisDragGestures(
    horizontal: Boolean,
    onDragStart: Function1<Any?, Any?>,
    onDragEnd: Function0<Any?>,
    onDragCancel: Function0<Any?>,
    onDrag: Function2<Any?, Any?, Any?>
) {
    @Suppress("UNCHECKED_CAST")
    val gesture = AxisDragGestureRoutine(onDragStart, onDrag, onDragEnd, onDragCancel, null, if (horizontal) 0 else 1)
        as (suspend PointerEventHandlerCoroutine.() -> Unit)
    awaitEachGesture(gesture)
}

/** pointerInput blocks for Java callers. */
object DragDetectors {
    private val NONE0: Function0<Any?> = { Unit }
    private val NONE1: Function1<Any?, Any?> = { Unit }

    /** The block of pointerInput that detects drags along one axis (null callbacks do nothing). */
    @JvmStatic
    fun axisDrag(
        horizontal: Boolean,
        onDragStart: Function1<Any?, Any?>?,
        onDragEnd: Function0<Any?>?,
        onDragCancel: Function0<Any?>?,
        onDrag: Function2<Any?, Any?, Any?>
    ): Any {
        val block: suspend SuspendPointerInputNode.() -> Unit = {
            detectAxisDragGestures(horizontal, onDragStart ?: NONE1, onDragEnd ?: NONE0, onDragCancel ?: NONE0, onDrag)
        }
        return block
    }
}

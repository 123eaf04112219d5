package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sign

/**
 * The pointer waits of a handler scope (PointerEventHandlerCoroutine), in the form the decompiled frames call
 * them: the caller's continuation last, the result or COROUTINE_SUSPENDED returned. Each suspends in
 * awaitLayout until the node passes it the next event of the pass it waits for.
 */
object PointerAwaits {

    /** The next pointer event of pass. */
    suspend fun awaitEvent(scope: PointerEventHandlerCoroutine, pass: LayoutDirection): PointerEvent =
        suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitLayout(pass, it) } as PointerEvent

    /**
     * awaitFirstDown: the change of the first event in which every pointer went down, consumed or
     * not, on the Main pass (mask 2: the pass is the default one).
     */
    @JvmStatic
    fun awaitDown(scope: PointerEventHandlerCoroutine, continuation: Continuation<Any?>, mask: Int): Any? =
        (suspend { awaitFirstDown(scope, false) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun awaitFirstDown(scope: PointerEventHandlerCoroutine, requireUnconsumed: Boolean): PointerChange {
        while (true) {
            val event = awaitEvent(scope, LayoutDirection.Main)
            if (event.changes.all { (!requireUnconsumed || !it.isConsumed()) && it.pressed && !it.previousPressed }) {
                return event.changes[0]
            }
        }
    }

    /**
     * waitForUpOrCancellation: the change when every pointer is up; null when a change is consumed
     * (on this pass or by another node on the final pass) or a pointer leaves the node's bounds.
     */
    @JvmStatic
    fun awaitUpOrCancel(scope: PointerEventHandlerCoroutine, pass: LayoutDirection, continuation: Continuation<Any?>): Any? =
        (suspend { waitForUpOrCancellation(scope, pass) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun waitForUpOrCancellation(scope: PointerEventHandlerCoroutine, pass: LayoutDirection): PointerChange? {
        while (true) {
            val event = awaitEvent(scope, pass)
            if (event.changes.all { it.changedToUp() }) {
                return event.changes[0]
            }
            val size = scope.delegate.boundsSize
            if (event.changes.any { it.isConsumed() || isOutOfBounds(it.position, size) }) {
                return null
            }
            val check = awaitEvent(scope, LayoutDirection.Final)
            if (check.changes.any { it.isConsumed() }) {
                return null
            }
        }
    }

    private fun isOutOfBounds(position: Long, size: Long): Boolean {
        val x = Offset.getX(position)
        val y = Offset.getY(position)
        return x < 0f || y < 0f || x > PackedSize.getWidth(size) || y > PackedSize.getHeight(size)
    }

    /** The host's touch slop in px (8 when the node has no view configuration). */
    fun touchSlop(scope: PointerEventHandlerCoroutine): Float =
        scope.delegate.viewConfiguration()?.scaledTouchSlop?.toFloat() ?: 8f

    /**
     * awaitHorizontal/VerticalTouchSlopOrCancellation: follows pointerId (or another pointer still
     * down when it lifts) until its movement along the axis passes the touch slop, then calls
     * onSlop(change, movement beyond the slop); when onSlop consumes the change, that change is the
     * result. Null when the pointers lift or another node consumes the movement.
     */
    suspend fun awaitSlop(scope: PointerEventHandlerCoroutine, pointerId: Long, horizontal: Boolean, onSlop: Function2<Any?, Any?, Any?>): PointerChange? {
        if (isUp(scope.delegate.currentEvent, pointerId)) return null
        val slop = touchSlop(scope)
        var pointer = pointerId
        var total = 0f
        while (true) {
            val event = awaitEvent(scope, LayoutDirection.Main)
            val change = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (change.isConsumed()) return null
            if (!change.pressed && change.previousPressed) {
                val other = event.changes.firstOrNull { it.pressed } ?: return null
                pointer = other.id
            } else {
                val move = change.positionChange()
                total += if (horizontal) Offset.getX(move) else Offset.getY(move)
                if (abs(total) < slop) {
                    awaitEvent(scope, LayoutDirection.Final)
                    if (change.isConsumed()) return null
                } else {
                    onSlop.invoke(change, total - total.sign * slop)
                    if (change.isConsumed()) return change
                    total = 0f
                }
            }
        }
    }

    private fun isUp(event: PointerEvent?, pointerId: Long): Boolean {
        val change = event?.changes?.firstOrNull { it.id == pointerId } ?: return true
        return !change.pressed
    }

    /**
     * horizontalDrag/verticalDrag: calls onDrag(change) for every move of the pointer along the axis
     * until it lifts (true) or a change is consumed elsewhere or the pointer is lost (false).
     */
    suspend fun drag(scope: PointerEventHandlerCoroutine, pointerId: Long, horizontal: Boolean, onDrag: Function1<Any?, Any?>): Boolean {
        var pointer = pointerId
        while (true) {
            val change = awaitDragOrUp(scope, pointer, horizontal) ?: return false
            if (change.isConsumed()) return false
            if (!change.pressed && change.previousPressed) return true
            onDrag.invoke(change)
            pointer = change.id
        }
    }

    private suspend fun awaitDragOrUp(scope: PointerEventHandlerCoroutine, pointerId: Long, horizontal: Boolean): PointerChange? {
        var pointer = pointerId
        while (true) {
            val event = awaitEvent(scope, LayoutDirection.Main)
            val change = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (!change.pressed && change.previousPressed) {
                val other = event.changes.firstOrNull { it.pressed } ?: return change
                pointer = other.id
            } else {
                val move = change.positionChange()
                if ((if (horizontal) Offset.getX(move) else Offset.getY(move)) != 0f) return change
            }
        }
    }

    /** awaitHorizontalTouchSlopOrCancellation(pointerId, pointerType, onSlop) (see awaitSlop). */
    @JvmStatic
    fun awaitHorizontalSlop(scope: PointerEventHandlerCoroutine, pointerId: Long, pointerType: Int, onSlop: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { awaitSlop(scope, pointerId, true, onSlop) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun awaitVerticalSlop(scope: PointerEventHandlerCoroutine, pointerId: Long, pointerType: Int, onSlop: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { awaitSlop(scope, pointerId, false, onSlop) }).startCoroutineUninterceptedOrReturn(continuation)

    /** horizontalDrag(pointerId, onDrag) (see drag). */
    @JvmStatic
    fun horizontalDrag(scope: PointerEventHandlerCoroutine, pointerId: Long, onDrag: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { drag(scope, pointerId, true, onDrag) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun verticalDrag(scope: PointerEventHandlerCoroutine, pointerId: Long, onDrag: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { drag(scope, pointerId, false, onDrag) }).startCoroutineUninterceptedOrReturn(continuation)
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.coroutineContext

/**
 * The frame clock in a coroutine context: withFrameNanos suspends until the next frame and runs
 * onFrame with its time. Animations and the recomposer wait on it.
 */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    /** withFrameNanos with an explicit continuation, for hand-written state machines. */
    fun withFrame(onFrame: ResultFunction, continuation: Continuation<Any?>): Any? =
        (suspend { withFrameNanos { onFrame.invoke(it) } }).startCoroutineUninterceptedOrReturn(continuation)

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/**
 * The next frame of the context's frame clock; without one, of the main thread's Choreographer.
 */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    (coroutineContext[MonotonicFrameClock] ?: MainLooperFrameClock).withFrameNanos(onFrame)

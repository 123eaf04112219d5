package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The frame clock of a Choreographer (AndroidUiFrameClock): withFrameNanos waits for its next
 * frame and runs onFrame with the frame time.
 */
class UiFrameClock(val choreographer: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = ChoreographerFrameCallback(ContinuationSignal(continuation as kotlin.coroutines.Continuation<Any?>), this,
                ResultFunction { time -> onFrame(time as Long) })
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}

/*
 * Suspends until the next Choreographer frame and then returns onFrame's result for that frame's
 * time. Choreographer.getInstance gives the calling thread's own instance, so it is fetched on the
 * main dispatcher.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The default frame clock where a main looper exists: the main thread's Choreographer.
 */
object MainLooperFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        val choreographer = withContext(Dispatchers.Main) { Choreographer.getInstance() }
        return suspendCancellableCoroutine { continuation ->
            val callback = ChoreographerFrameCallback(ContinuationSignal(continuation as kotlin.coroutines.Continuation<Any?>),
                ResultFunction { time -> onFrame(time as Long) })
            choreographer.postFrameCallback(callback)
            // If the wait is cancelled, the callback is removed so that it does not stay queued
            // for a frame nobody awaits.
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}

package unnamed

import kotlinx.coroutines.delay

/**
 * The default frame clock without a main looper: a frame every 16 ms of the system clock.
 */
object FallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16L)
        return onFrame(System.nanoTime())
    }
}

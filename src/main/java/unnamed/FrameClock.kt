package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/** The engine's monotonic clock (MonotonicFrameClock is Compose's): now() is the time since a fixed, arbitrary point. */
object FrameClock {
    fun now(): FrameTime = FrameTime(System.nanoTime())
}

/** A reading of FrameClock. */
@JvmInline
value class FrameTime(val nanos: Long) {
    fun asDuration(): Duration = nanos.nanoseconds
}

/** A duration in milliseconds, with fractions. */
val Duration.inMillis: Double
    get() = toDouble(DurationUnit.MILLISECONDS)

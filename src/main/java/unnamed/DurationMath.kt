package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toTimeUnit

/**
 * kotlin.time.Duration arithmetic for Java callers, which see a Duration as its packed long (value
 * shifted left by one, the lowest bit set when it counts milliseconds rather than nanoseconds).
 */
object DurationMath {
    /** Duration.INFINITE packed (Long.MAX_VALUE). */
    @JvmField
    val INFINITE: Long = Long.MAX_VALUE

    /** -Duration.INFINITE packed. */
    @JvmField
    val NEG_INFINITE: Long = Long.MIN_VALUE + 3

    /** A time in seconds (an engine frame's delta) as a duration. */
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(seconds: Double): Duration = seconds.toDuration(DurationUnit.SECONDS)

    /** value in unit as a duration. */
    @JvmStatic
    @JvmName("fromDouble")
    fun fromDouble(value: Double, unit: DurationUnit): Duration = value.toDuration(unit)

    /** A duration times a whole number. */
    @JvmStatic
    @JvmName("times")
    fun times(duration: Duration, factor: Int): Duration = duration * factor

    /** The boxed kotlin.time.Duration of a packed one, as Kotlin callers receive it. */
    @JvmStatic
    @JvmName("box")
    fun box(duration: Duration): Any = duration

    /** value counted in from, counted in to (whole units, truncated). */
    @JvmStatic
    fun convertUnit(value: Long, from: DurationUnit, to: DurationUnit): Long =
        to.toTimeUnit().convert(value, from.toTimeUnit())
}

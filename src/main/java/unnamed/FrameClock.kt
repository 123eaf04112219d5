package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * The engine's touch event (KorGE TouchEvent); its companion is the engine's monotonic clock
 * (MonotonicFrameClock is Compose's): now() is the time since a fixed, arbitrary point.
 * A frame of input is built in pointers (reset, addTouch) and published to touches by update();
 * touches holds every pointer of the event, lifted ones included (their status is REMOVE).
 */
class FrameClock : CodeVisitor(), Event {
    @JvmField
    var type: TouchType = TouchType.START

    @JvmField
    var active = false

    @JvmField
    var timestamp = 0L

    @JvmField
    var cancelled = false

    @JvmField
    val touches = ObjectArrayList()

    @JvmField
    val pointers = Pointers()

    override fun getType(): EventType = type

    /** Takes other's type, flags and touches; the touches are copies, so mapping their positions leaves other's alone. */
    fun copyFrom(other: FrameClock) {
        type = other.type
        active = other.active
        timestamp = other.timestamp
        cancelled = other.cancelled
        touches.clear()
        for (touch in other.touches) {
            touches.add(SpecConstants().also { it.copyFrom(touch as SpecConstants) })
        }
    }

    /** Publishes the pointers built for this frame as the event's touches. */
    fun update() {
        touches.clear()
        for (touch in pointers) touches.add(touch)
    }

    override fun toString(): String = "TouchEvent(type=$type, touches=$touches)"

    /** The pointers of the frame being built. */
    class Pointers : ArrayList<SpecConstants>() {
        fun reset() = clear()
    }

    companion object {
        @JvmStatic
        fun now(): FrameTime = FrameTime(System.nanoTime())

        /** Adds one pointer to the frame session is building (mask: Kotlin default-argument bits, none used). */
        @JvmStatic
        fun addTouch(session: FrameClock, id: Int, position: Point, status: TouchStatus, button: MouseButton, mask: Int) {
            session.pointers.add(SpecConstants().also {
                it.id = id
                it.position = position
                it.status = status
                it.button = button
            })
        }
    }
}

/** A reading of FrameClock. */
@JvmInline
value class FrameTime(val nanos: Long) {
    fun asDuration(): Duration = nanos.nanoseconds
}

/** A duration in milliseconds, with fractions. */
val Duration.inMillis: Double
    get() = toDouble(DurationUnit.MILLISECONDS)

package unnamed

import kotlin.reflect.KProperty
import kotlin.time.Duration

/** A property delegate whose value gen computes, then reuses for ttl before computing it again. */
class TimedCache<T>(val ttl: Duration, val gen: () -> T) {
    private var value: Any? = null
    private var computedAt = 0L
    private var computed = false

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val now = System.nanoTime()
        if (!computed || now - computedAt >= ttl.inWholeNanoseconds) {
            value = gen()
            computedAt = now
            computed = true
        }
        return value as T
    }
}

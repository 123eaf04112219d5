package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The factor animations stretch their durations by (the system's animator duration scale; 0 ends
 * them at once), kept in the coroutine context; without one the factor is 1.
 */
class MotionDurationScale(initial: Float) : CoroutineContext.Element {
    @Volatile
    var scaleFactor: Float = initial

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

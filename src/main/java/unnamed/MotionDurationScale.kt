package unnamed

import android.animation.ValueAnimator
import kotlin.coroutines.CoroutineContext

/**
 * The factor animations stretch their durations by (the system's animator duration scale; 0 ends
 * them at once), kept in the coroutine context.
 */
class MotionDurationScale(initial: Float) : CoroutineContext.Element {
    @Volatile
    var scaleFactor: Float = initial

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale> {
        /** The factor of context's MotionDurationScale; without one, the system's animator duration scale. */
        @JvmStatic
        fun scaleOf(context: CoroutineContext): Float = context[Key]?.scaleFactor ?: ValueAnimator.getDurationScale()
    }
}

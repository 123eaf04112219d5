package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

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
        /** The factor of context's MotionDurationScale; 1 without one. */
        @JvmStatic
        fun scaleOf(context: CoroutineContext): Float = context[Key]?.scaleFactor ?: 1f

        /**
         * Sets scale's factor from the animator duration scale setting, now and on every change, while
         * context runs (animatorScaleObserverCoroutine; one first signal reads the setting at once).
         */
        @JvmStatic
        fun follow(scale: MotionDurationScale, appContext: Context, context: CoroutineContext) {
            val changes = Channel<Any?>(Channel.CONFLATED)
            changes.trySend(Unit)
            val observer = ScaleSettingObserver(Handler(Looper.getMainLooper()), changes)
            val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            CoroutineScope(context).launch {
                flow { animatorScaleObserverCoroutine(appContext.contentResolver, uri, observer, changes, appContext) }
                    .collect { scale.scaleFactor = it as Float }
            }
        }
    }
}

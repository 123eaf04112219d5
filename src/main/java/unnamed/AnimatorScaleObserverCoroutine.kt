/*
 * Each time a signal arrives on observerHandler, this emits the global animator duration scale,
 * which defaults to 1.0 when unset. It does this while animatorDurationScaleObserver stays
 * registered for animatorDurationScaleUri.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel

suspend fun ValueCollector.animatorScaleObserverCoroutine(
    contentResolver: ContentResolver,
    animatorDurationScaleUri: Uri,
    animatorDurationScaleObserver: ScaleSettingObserver,
    observerHandler: Channel<Any?>,
    applicationContext: Context
) {
    contentResolver.registerContentObserver(
        animatorDurationScaleUri, false, animatorDurationScaleObserver
    )
    try {
        // one value is emitted for every change signal until the channel closes
        for (signal in observerHandler) {
            // The setting is read again on each signal, and the signal's content is ignored.
            val scale = Settings.Global.getFloat(
                applicationContext.contentResolver, "animator_duration_scale", 1.0f
            )
            emit(scale)
        }
    } finally {
        // Runs whether the loop ends by channel close, cancellation or exception, so the observer
        // does not stay registered after return.
        contentResolver.unregisterContentObserver(animatorDurationScaleObserver)
    }
}

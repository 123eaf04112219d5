package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the bitmaps of a composition's images that have none yet, from the assets at folder +
 * file name; an image that fails to load is logged and left without one.
 */
class ImageAssetsLoader(
    @JvmField val composition: LottieComposition,
    @JvmField val context: Context,
    @JvmField val folder: String?,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private fun run() {
        for (image in composition.images.values) {
            if (image.bitmap != null) continue
            val path = (folder ?: "") + image.fileName
            try {
                context.assets.open(path).use { image.bitmap = BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Log.w("Lottie", "Unable to load image $path", e)
            }
        }
    }
}

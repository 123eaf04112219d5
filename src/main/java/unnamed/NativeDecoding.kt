package unnamed

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/** The platform decoder as a block for withContext: BitmapFactory's bitmap of [bytes], as a NativeSource. */
fun source(bytes: ByteArray, completion: Any?): suspend CoroutineScope.() -> Any? = {
    NativeSource(BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw DataFormatError("the platform cannot decode this image"))
}

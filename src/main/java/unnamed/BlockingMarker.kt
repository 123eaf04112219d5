package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Carried in a coroutine context to ask LocalVfs for blocking (RandomAccessFile) file access when [enabled]. */
class BlockingMarker(val enabled: Boolean) : AbstractCoroutineContextElement(BlockingMarker) {
    companion object Key : CoroutineContext.Key<BlockingMarker>
}

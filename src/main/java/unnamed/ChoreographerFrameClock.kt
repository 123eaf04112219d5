package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The UI dispatcher of a Choreographer's thread (AndroidUiDispatcher): runs coroutines through
 * handler; frameClock is the frame clock of the same Choreographer, to add to its context.
 */
class ChoreographerFrameClock(val choreographer: Choreographer, val handler: Handler) : CoroutineDispatcher() {
    @JvmField
    val frameClock: UiFrameClock = UiFrameClock(choreographer)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

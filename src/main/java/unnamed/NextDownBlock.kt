package unnamed

import kotlin.coroutines.Continuation

/**
 * awaitSecondDown as a block of withTimeoutOrNull: the next first down that comes at least
 * DOUBLE_TAP_MIN_MILLIS after the first tap's release (downs sooner than that are skipped).
 * completion is the decompiled form's slot and is not used.
 */
class NextDownBlock(
    @JvmField val firstUp: PointerChange,
    completion: Continuation<Any?>?
) : suspend (PointerEventHandlerCoroutine) -> PointerChange {
    override suspend fun invoke(p1: PointerEventHandlerCoroutine): PointerChange {
        val minUptime = firstUp.uptimeMillis + DOUBLE_TAP_MIN_MILLIS
        var change: PointerChange
        do {
            change = p1.awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }

    companion object {
        /** Compose's doubleTapMinTimeMillis. */
        const val DOUBLE_TAP_MIN_MILLIS = 40L
    }
}

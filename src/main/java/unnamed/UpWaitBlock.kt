package unnamed

import kotlin.coroutines.Continuation

/**
 * waitForUpOrCancellation on the Main pass as a block of withTimeout: the change when every
 * pointer is up, or null when the gesture is consumed elsewhere or leaves the bounds. kind 0 is
 * the only one; completion is the decompiled form's slot and is not used.
 */
class UpWaitBlock(
    @JvmField val kind: Int,
    completion: Continuation<Any?>?
) : suspend (PointerEventHandlerCoroutine) -> PointerChange? {
    override suspend fun invoke(p1: PointerEventHandlerCoroutine): PointerChange? =
        PointerAwaits.waitForUpOrCancellation(p1, LayoutDirection.Main)
}

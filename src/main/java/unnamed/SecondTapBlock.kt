package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The second tap of a double tap, as a block of withTimeout: a release ends the press (released)
 * and reports a double tap at its position; a cancel ends it (cancelled) and reports the first tap
 * as a single one. completion is the decompiled form's slot and is not used.
 */
class SecondTapBlock(
    @JvmField val scope: CoroutineScope,
    @JvmField val onDoubleTap: (Long) -> Unit,
    @JvmField val onTap: (Long) -> Unit,
    @JvmField val firstUp: Ref.ObjectRef<PointerChange?>,
    @JvmField val pressScope: DensityDelegate,
    completion: Continuation<Any?>?
) : suspend (PointerEventHandlerCoroutine) -> Unit {
    override suspend fun invoke(p1: PointerEventHandlerCoroutine) {
        val secondUp = PointerAwaits.waitForUpOrCancellation(p1, LayoutDirection.Main)
        if (secondUp != null) {
            secondUp.consume()
            CoroutineUtils.launch(scope, null, PressScopeRoutine(pressScope, null, 6), 3)
            onDoubleTap(secondUp.position)
        } else {
            CoroutineUtils.launch(scope, null, PressScopeRoutine(pressScope, null, 7), 3)
            onTap(firstUp.element!!.position)
        }
    }
}

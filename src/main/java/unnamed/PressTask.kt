package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The press part of a clickable's onPress (ClickablePressRoutine): reports a press at offset to source,
 * waits in the press scope until the press is released or cancelled (at once without a scope),
 * then reports which. The owner node holds the press while it lasts. invoke(scope, continuation)
 * is the block's suspend call; completion is the decompiled form's slot and is not used.
 */
class PressTask(
    @JvmField val pressScope: DensityDelegate?,
    @JvmField val offset: Long,
    @JvmField val source: InteractionSourceImpl,
    @JvmField val owner: ClickableNode,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { press() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun press() {
        val press = PressStart(offset)
        owner.pressInteraction = press
        source.tryEmit(press)
        val released = pressScope?.awaitFlush() ?: false
        source.tryEmit(if (released) PressRelease(press) else PressCancel(press))
        owner.pressInteraction = null
    }
}

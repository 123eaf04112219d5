package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The effect of animate*AsState (mode 0): for each target sent on the channel (the latest when
 * several wait), launches an animation of the animatable to it with the current spec, unless it
 * is already the target, and then tells the listener (when one is set) the value reached.
 */
class StateObserverLambda(
    val channel: Channel<Any?>,
    val animatable: Animatable,
    val specState: AnimatedState<*>,
    val listenerState: AnimatedState<*>,
    val completion: Continuation<Any?>?,
    val mode: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { observe(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun observe(scope: CoroutineScope) {
        for (target in channel) {
            val newTarget = channel.tryReceive().getOrNull() ?: target
            scope.launch {
                if (newTarget != animatable.targetValue) {
                    animatable.animateTo(newTarget, specState.value as Transformer)
                    val listener = listenerState.value as ResultFunction?
                    listener?.invoke(animatable.value)
                }
            }
        }
    }
}

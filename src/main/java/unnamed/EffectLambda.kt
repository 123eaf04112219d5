package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A side effect of animate*AsState (mode 2): sends the new target value on the animation's
 * channel.
 */
class EffectLambda(val target: Any?, val mode: Int, val argument: Any?) : DisposableEffectCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (target as SendChannel<Any?>).trySend(argument)
        return Unit
    }
}

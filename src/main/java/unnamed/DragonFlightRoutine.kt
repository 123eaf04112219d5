package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.PI
import kotlin.math.cos
import kotlinx.coroutines.delay

/**
 * The dragon's flight in at the opening: from where transition placed it, it eases (cosine, as in
 * the dragon's intro) over 4200 ms of unpaused time to 400 left of the ninja, bobbing above it,
 * then settles there. The completion argument is the compiled lambda's and is not used.
 */
class DragonFlightRoutine(
    val dragon: DragonAnimator,
    val ninja: SpriteAnimator,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val flight: suspend () -> Unit = { fly() }
        return flight.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun fly() {
        dragon.setAnimating(true)
        dragon.syncPosition()
        val startX = dragon.x
        val duration = 4200L
        var elapsed = 0L
        while (elapsed < duration) {
            if (!ninja.gameState.paused) {
                val progress = elapsed.toFloat() / duration
                val smoothT = (1f - cos(progress * PI.toFloat())) / 2f
                ninja.syncPosition()
                dragon.setX(startX + (ninja.x - 400.0 - startX) * smoothT)
                val bob = dragon.amplitude * cos(dragon.time * dragon.frequency * 0.5f) + 220f
                dragon.setY(ninja.y - bob)
                elapsed += 16
            }
            delay(16)
        }
        ninja.syncPosition()
        dragon.setX(ninja.x - 400.0)
        dragon.settled = true
    }
}

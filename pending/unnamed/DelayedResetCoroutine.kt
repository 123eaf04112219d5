package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * When animated, the scene becomes ready at once. Otherwise state 1 first waits 2000 ms.
 */
class DelayedResetCoroutine(
    @JvmField val panel: Scene,
    @JvmField val animate: Boolean,
    completion: hr?,
) : SizedContinuation(2, completion), u70 {
    @JvmField
    var state: Int = 0

    @JvmField
    var value: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as bs
        return (create(o1 as hr, scope) as DelayedResetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        val continuation = DelayedResetCoroutine(panel, animate, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = value as bs?
        val scene = panel
        when (state) {
            0 -> {
                ml0.D(result)
                // The overlay block is launched only when an overlay exists.
                if (scene.overlay != null) {
                    hr1.Q(
                        scope,
                        null,
                        GuardedFlowHolder(scene, null, 4),
                        3,
                    )
                }
                val animated = animate
                // Animated resets move at 0.4 and instant ones at 0.05, both over a distance of
                // 500.
                scene.speedFactor = if (animated) 0.4 else 0.05
                scene.distance = 500.0
                if (!animated) {
                    value = null
                    state = 1
                    if (hr1.D(2000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ml0.D(result)
            else -> {
                bb.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both paths end here: the scene is marked ready and any player is stopped in the standing
        // pose.
        scene.ready = true
        val player = scene.player
        if (player != null) {
            player.moving = false
            player.velocityX = 0.0F
            player.velocityY = 0.0F
            player.pose = Pose.STAND
        }
        return Unit
    }

}

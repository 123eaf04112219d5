/*
 * Puts a NinjaScene into a reset pose from inside a CoroutineScope, as a two-state machine. State
 * 0 launches a GameStepRoutine when the scene has a sitter, then sets scale and targetX. If
 * animate is true it falls straight through; otherwise it suspends on a 2000 ms delay. State 1 is
 * the resume after that delay. Both paths end by marking the scene busy and stopping the ninja, if
 * there is one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelayedResetCoroutine(
    @JvmField val panel: NinjaScene,
    @JvmField val animate: Boolean,
    completion: Continuation<Any?>?,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    @JvmField
    var value: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (create(o1 as Continuation<Any?>, scope) as DelayedResetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val continuation = DelayedResetCoroutine(panel, animate, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = value as CoroutineScope?
        val scene = panel
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if (scene.sitter != null) {
                    CoroutineUtils.launch(
                        scope,
                        null,
                        GameStepRoutine(scene, null, 4),
                        3,
                    )
                }
                val animated = animate
                // Example: animate true gives scale 0.4 and no wait; animate false gives 0.05, and
                // the player is only stopped 2 s later.
                scene.scale = if (animated) 0.4 else 0.05
                scene.targetX = 500.0
                if (!animated) {
                    value = null
                    state = 1
                    if (CoroutineCalls.delay(2000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached directly from state 0 when animate is true, or from state 1 once the delay has
        // finished.
        scene.busy = true
        val player = scene.ninja
        // With no ninja the scene is still marked busy; only the player reset is skipped.
        if (player != null) {
            player.moving = false
            player.velocityX = 0.0F
            player.velocityY = 0.0F
            player.pose = Pose.STAND
        }
        return Unit
    }

}

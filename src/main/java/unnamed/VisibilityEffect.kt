package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * AnimatedVisibility's effect for a new visible value: sets the transition's target, runs the
 * enter or exit animation, then settles the transition's current state there (after an exit this
 * removes the content).
 */
class VisibilityEffect(val holder: VisibilityHolder, val visible: Boolean) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val transition = holder.scope.transition
        val target = if (visible) EnterExitState.Visible else EnterExitState.PostExit
        val fromHidden = transition.currentState != EnterExitState.Visible
        transition.targetState = target
        holder.animation.animateTo(visible, fromHidden, holder.enter, holder.exit)
        transition.currentState = target
    }
}

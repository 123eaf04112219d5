package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Resumable state machine: state 0 starts, state 1 resumes after awaitLayout with the press, and
 * state 2 resumes after awaitRelease.
 */
class SuspendLaunchContinuation(
    @JvmField val scope: bs,
    @JvmField val target: TickRoutine,
    @JvmField val holder: StateHolder,
    @JvmField val owner: DensityDelegate,
    completion: hr?,
) : SuspendLambdaBase(completion), u70 {
    @JvmField
    var state: Int = 0

    @JvmField
    var value: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val pointerScope = o as DensityDelegate2
        return (create(o1 as hr, pointerScope) as SuspendLaunchContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        val continuation = SuspendLaunchContinuation(scope, target, holder, owner, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val scope = this.scope
        val owner = this.owner
        // Waits for the press, then for its release; state 2 resumes after the release.
        run pressed@{
            val pointerScope: DensityDelegate2
            when (state) {
                0 -> {
                    ml0.D(current)
                    pointerScope = value as DensityDelegate2
                    hr1.Q(scope, null, PressResetBlock(owner, null, 0), 3)
                    // Stored before suspending so that state 1 can read the pointer scope back
                    // after resuming.
                    value = pointerScope
                    state = 1
                    current = DefaultValue.awaitLayout(pointerScope, this, 3)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    pointerScope = value as DensityDelegate2
                    ml0.D(current)
                }
                2 -> {
                    ml0.D(current)
                    return@pressed
                }
                else -> {
                    bb.t("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val down = current as PointerState
            down.consume()
            // ObserverList is launched only for a real target, never for DefaultValue.NONE.
            if (target !== DefaultValue.NONE) {
                hr1.Q(scope, null, ObserverList(target, owner, down, null, 12), 3)
            }
            // Cleared before the second suspension because nothing after the release reads the
            // scope.
            value = null
            state = 2
            current = DefaultValue.awaitRelease(pointerScope, o21.Main, this)
            if (current === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A null result launches ResultFunction with 0. A release is consumed, launches it with 1,
        // and dismisses a showing popup.
        val up = current as PointerState?
        if (up == null) {
            hr1.Q(scope, null, ResultFunction(owner, null, 0), 3)
        } else {
            up.consume()
            hr1.Q(scope, null, ResultFunction(owner, null, 1), 3)
            // holder.content must be a Popup, or this cast throws.
            val popup = holder.content as Popup
            if (popup.isShowing) {
                popup.dismisser.dismiss()
            }
        }
        return Unit
    }
}

/*
 * Handles one press and release as a pointer-input suspend block with three states. State 0
 * launches PressStartTask in scope, then waits for a down event. State 1 resumes with that event,
 * consumes it and launches OnPressCoroutine for target unless target is NoPressGesture. It then
 * waits for the release or a cancellation, and state 2 resumes with that outcome. A null outcome
 * launches PressScopeRoutine with 7. A real release is consumed, launches PressScopeRoutine with
 * 6, and dismisses the ListPopup held by holder if it is showing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuspendLaunchContinuation(
    @JvmField val scope: CoroutineScope,
    @JvmField val target: ClickablePressRoutine,
    @JvmField val holder: StateHolder,
    @JvmField val owner: DensityDelegate,
    completion: Continuation<Any?>?,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    /**
     * Carries the PointerEventHandlerCoroutine receiver from create into state 0 and across the
     * awaitDown suspension. It is cleared once the release wait starts, since state 2 does not
     * need it.
     */
    @JvmField
    var value: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val pointerScope = o as PointerEventHandlerCoroutine
        return (create(o1 as Continuation<Any?>, pointerScope) as SuspendLaunchContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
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
            val pointerScope: PointerEventHandlerCoroutine
            when (state) {
                0 -> {
                    ResultKt.throwOnFailure(current)
                    pointerScope = value as PointerEventHandlerCoroutine
                    scope.launch(block = PressStartTask(owner, null, 0))
                    value = pointerScope
                    state = 1
                    current = PointerAwaits.awaitDown(pointerScope, this, 3)
                    if (current === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    pointerScope = value as PointerEventHandlerCoroutine
                    ResultKt.throwOnFailure(current)
                }
                2 -> {
                    ResultKt.throwOnFailure(current)
                    // State 2 leaves the labelled block directly, so the down handling is not run
                    // again.
                    return@pressed
                }
                else -> {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val down = current as PointerChange
            down.consume()
            // Identity check against the NoPressGesture object; the press callback is launched
            // only when target is some other value.
            if ((target as Any) !== NoPressGesture) {
                CoroutineUtils.launch(scope, null, OnPressCoroutine(target, owner, down, null, 12), 3)
            }
            value = null
            state = 2
            current = PointerAwaits.awaitUpOrCancel(pointerScope, LayoutDirection.Main, this)
            if (current === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A null result from awaitUpOrCancel is treated as a cancelled press.
        val up = current as PointerChange?
        if (up == null) {
            CoroutineUtils.launch(scope, null, PressScopeRoutine(owner, null, 7), 3)
        } else {
            up.consume()
            CoroutineUtils.launch(scope, null, PressScopeRoutine(owner, null, 6), 3)
            val popup = holder.source as ListPopup
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
        return Unit
    }
}

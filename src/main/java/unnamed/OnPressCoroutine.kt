/*
 * Calls a three-argument suspend callback with the density scope and the pointer position as an
 * Offset, suspending until it finishes. create folds any nonzero mode to 1, and the when on mode
 * has only an else branch, so both modes take the same path. State 0 makes the call and state 1 is
 * its resume point. Any other state logs the resume-before-invoke message and returns null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class OnPressCoroutine(
    @JvmField val timer: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: DensityDelegate,
    @JvmField val request: PointerChange,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as OnPressCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return OnPressCoroutine(timer, scope, request, completion, if (mode == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit

        when (mode) {

            else -> {
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val position = request.position
                    val offset = Offset(position)
                    // Set before the call so that a resume through this continuation goes to the
                    // state 1 branch instead of calling timer a second time.
                    state = 1
                    if (timer.invoke(scope, offset, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}

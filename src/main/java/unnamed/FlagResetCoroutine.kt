/*
 * Turns a boolean MutableState2 back to false after a short pause. If the flag is already false it
 * returns at once. Otherwise it waits 1400 ms when mode is 0, or 300 ms for any other mode, and
 * then writes false. create folds every nonzero mode to 1, so copies keep the same delay.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FlagResetCoroutine(
    @JvmField val flag: MutableState2<Boolean>,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as FlagResetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return FlagResetCoroutine(flag, completion, if (mode == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any = Unit

        val delayMillis = if (this.mode == 0) 1400L else 300L

        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if (!(flag.value as Boolean)) {
                    return outcome
                }
                state = 1
                if (CoroutineCalls.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Written unconditionally after the wait, so a flag that was set true again during the
        // delay is still cleared.
        flag.value = false

        return outcome
    }
}

/*
 * Clears a flag after a delay, and kind chooses the form. Kind 0 waits 5000 ms and then calls
 * target as a ResultFunction with false, but returns at once without calling it when enabled is
 * false. Kind 1 waits 300 ms when enabled or 1440 ms otherwise, then sets target, a MutableState2,
 * to false. Label 1 marks a pending delay, so a resume skips straight to the update.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TimedFlagSetter(
    val enabled: Boolean,
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as CoroutineScope?
        val p2 = p2 as Continuation<Any?>
        return (this.create(p2, p1) as TimedFlagSetter).invokeSuspend(Unit)
    }

    override
    fun create(
        completion: Continuation<Any?>,
        value: Any?
    ): Continuation<Any?> {
        // create keeps kind and recasts target to the type that this kind uses.
        return if (kind == 0) {
            val target = target as ResultFunction?
            TimedFlagSetter(enabled, target, completion, 0)
        } else {
            val target = target as MutableState2<Boolean>?
            TimedFlagSetter(enabled, target, completion, 1)
        }
    }
    override fun invokeSuspend(o: Any?): Any? {
        val done: Any = Unit
        val holder = target
        val suspended: Any? = COROUTINE_SUSPENDED
        if (kind == 0) {
            val current = label
            // A resume at label 1 rethrows a failed delay result, so the flag is left unchanged in
            // that case.
            if (current != 0) {
                if (current != 1) {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(o)
            } else {
                ResultKt.throwOnFailure(o)
                if (!enabled) {
                    return done
                }
                label = 1
                // If delay completes without suspending, the update runs at once in this same
                // call.
                if (CoroutineCalls.delay(5000L, this) === suspended) {
                    return suspended
                }
            }
            (holder as ResultFunction).invoke(false)
            return done
        } else {
            val current = label
            if (current != 0) {
                if (current != 1) {
                    CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(o)
            } else {
                ResultKt.throwOnFailure(o)
                val delayMillis = if (enabled) 300 else 1440
                label = 1
                if (CoroutineCalls.delay(delayMillis.toLong(), this) === suspended) {
                    return suspended
                }
            }
            (holder as MutableState2<Boolean>).setValue(false)
            return done
        }
    }
}

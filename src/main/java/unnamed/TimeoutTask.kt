package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException

/** The cause a pointer handler's timeout job is cancelled with when its block ends first. */
object TimeoutJobCancellation : CancellationException("pointer timeout no longer needed")

/**
 * The timeout job of PointerEventHandlerCoroutine.runWithTimeout: after timeMillis it fails the handler's
 * pending event wait with PointerTimeoutException (nothing happens when the handler is not waiting).
 */
class TimeoutTask(
    @JvmField val timeMillis: Long,
    @JvmField val handler: PointerEventHandlerCoroutine,
    completion: Continuation<Any?>?,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p2 as Continuation<Any?>, p1) as TimeoutTask).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return TimeoutTask(timeMillis, handler, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                state = 1
                if (CoroutineCalls.delay(timeMillis, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val waiting = handler.pendingContinuation
        if (waiting != null) {
            handler.pendingContinuation = null
            waiting.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        return Unit
    }
}

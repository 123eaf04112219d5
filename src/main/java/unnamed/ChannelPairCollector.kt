/*
 * Runs one suspending call as a resumable state machine. Invoking it builds a fresh copy that
 * wraps first in ChannelA and second in ChannelB and hands both to helper.collect. After a
 * suspension, step 1 only rethrows a failed result and returns Unit; any other step logs a
 * resume-before-invoke message and returns null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChannelPairCollector(
    val helper: ChannelHelper,
    val first: ValueSource,
    val second: ValueSource,
    continuation: Continuation<Any?>?
) : SizedContinuation(1, continuation), Function1<Any?, Any?> {

    var step: Int = 0

    override fun create(continuation: Continuation<Any?>): Continuation<Any?> =
        ChannelPairCollector(helper, first, second, continuation)

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                ResultKt.throwOnFailure(result)

                val firstChannel = ChannelA(first)
                val secondChannel = ChannelB(second)
                // step is set before collect so that a resume after suspension enters the step 1
                // branch.
                this.step = 1

                val suspend: Any? = helper.collect(firstChannel, secondChannel, this)
                if (suspend === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
            }

            else -> {
                CoroutineLog.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as ChannelPairCollector)
            .invokeSuspend(Unit)
    }
}

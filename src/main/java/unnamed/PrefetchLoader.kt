/*
 * Repeats a prefetch step on target until a step yields false, as a hand-built coroutine state
 * machine. invoke copies the loader through create and starts invokeSuspend. Each pass picks a
 * count and runs a PrefetchTask through either ArrayCopy.runTask or the context's frame clock. On
 * suspension it returns, and the next resume enters at state 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PrefetchLoader(
    val mode: LoadMode,
    val gate: Job,
    val limit: Int,
    val target: PrefetchTarget,
    continuation: Continuation<Any?>?,
) : SizedContinuation(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(
        continuation: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        PrefetchLoader(
            mode,
            gate,
            limit,
            target,
            continuation,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<Any?>, scope) as PrefetchLoader).invokeSuspend(Unit)
    }

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> ResultKt.throwOnFailure(result)
            // State 1 is a resume that carries the step's Boolean: false ends the loop, and true
            // starts another pass.
            1 -> {
                ResultKt.throwOnFailure(result)
                if (!(result as Boolean)) {
                    return Unit
                }
            }
            else -> {
                CoroutineLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var obj: Any?
        // Keeps prefetching while the task reports that more work is left.
        do {
            val i: Int =
                when (mode) {
                    // Only BATCHED mode reads gate: an active gate gives 1 and anything else gives
                    // limit. For example, limit 5 with a finished gate gives 5.
                    LoadMode.BATCHED -> if (gate.isActive) 1 else limit
                    else -> 1
                }
            state = 1

            val prefetchTarget = target
            obj =
                if (i == Int.MAX_VALUE) {
                    ArrayCopy.runTask(PrefetchTask(prefetchTarget, i, 0), this)
                } else {
                    val block = PrefetchTask(prefetchTarget, i, 1)
                    RangeUtils.frameClock(context)
                        .withFrame(block, this)
                }
            val suspended = COROUTINE_SUSPENDED
            if (obj === suspended) {
                return suspended
            }
        } while (obj as Boolean)
        return Unit
    }
}

/*
 * Suspends while passing owner, the value 0f and a spec from CoreUtils.tween(200, 0, null, 6) to
 * Animatable.b, as a two-state coroutine. invoke clones the emitter through create and runs
 * invokeSuspend on the clone. Both variant values lead to the same emit path, so variant only
 * matters when a copy is made. State 0 makes the call and suspends if the call returns
 * COROUTINE_SUSPENDED, and state 1 is the resume that finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ProgressEmitter(
    val variant: Int,
    val owner: Animatable,
    continuation: Continuation<Any?>?,
) : SizedContinuation(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(
        continuation: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        when (variant) {
            0 -> ProgressEmitter(0, owner, continuation)
            else -> ProgressEmitter(1, owner, continuation)
        }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val scope = value as CoroutineScope
        return (create(completion as Continuation<Any?>, scope) as ProgressEmitter).invokeSuspend(Unit)
    }

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> emit(result, coroutineSingletons)
            else -> emit(result, coroutineSingletons)
        }
    }

    private fun emit(
        result: Any?,
        coroutineSingletons: Any,
    ): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val f = 0.0f
                val spec = CoreUtils.tween(200, 0, null, 6)
                // Set before the call so that a later resume goes to the state 1 branch and does
                // not repeat the call.
                state = 1
                if (
                    Animatable.b(
                        this@ProgressEmitter.owner,
                        f,
                        spec,
                        this@ProgressEmitter,
                    ) === coroutineSingletons
                ) {
                    return coroutineSingletons
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}

/*
 * Starts a SceneChangeCoroutine with the same owner, view root, action and root scope through
 * OneHolder.runInScope, and returns Unit once that finishes. After a suspension, step 1 only
 * rethrows a failed result. Any other step logs a resume-before-invoke message and returns null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SceneChangeLauncher(
    val owner: StartupConfig,
    val pathState: ViewRoot,
    val action: Function2<Any?, Any?, Any?>,
    val scope: RootScope,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation),
    Function1<Any?, Any?> {
    var step: Int = 0

    override fun create(continuation: Continuation<Any?>): Continuation<Any?> =
        SceneChangeLauncher(owner, pathState, action, scope, continuation)

    /**
     * Each invoke runs a fresh copy bound to the given continuation, so this instance's step is
     * left untouched.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as SceneChangeLauncher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (step) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val sceneChange = SceneChangeCoroutine(owner, pathState, action, scope, null)
                // Setting step before the call makes a resume after suspension land in branch 1.
                step = 1

                val state = OneHolder.runInScope(sceneChange, this)
                if (state === COROUTINE_SUSPENDED) {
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
}

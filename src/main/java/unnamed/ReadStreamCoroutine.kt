/*
 * Runs the action once with a ScopedState built from the target and the caller's coroutine
 * context. Both caseIndex branches do the same thing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReadStreamCoroutine(val action: suspend (ScopedState) -> Unit, val target: AnimatedState<*>, val caseIndex: Int) {
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                action(ScopedState(target, scope.coroutineContext))
            }
            else -> {
                action(ScopedState(target, scope.coroutineContext))
            }
        }
    }
}

package unnamed

class ReadStreamCoroutine(val action: suspend (ScopedState) -> Unit, val target: ValueState<*>, val caseIndex: Int) {
    suspend fun run(scope: TaskScope) {
        // Both branches call action with target and the scope's context, so caseIndex does not
        // change the result.
        when (caseIndex) {
            0 -> {
                action(ScopedState(target, scope.context))
            }
            else -> {
                action(ScopedState(target, scope.context))
            }
        }
    }
}

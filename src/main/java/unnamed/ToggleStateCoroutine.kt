/*
 * On a false-to-true change of enabledState, it settles to 1 if state is below 0, else to 0,
 * reversing when that differs from targetState. It then stores enabled, and if enabled, it runs
 * runCoroutine with targetIndex and the current target.
 */
package unnamed

suspend fun ToggleController.toggleStateCoroutine(
    enabled: Boolean,
    stateFlag: ToggleJob,
    threshold: Float,
    target: ToggleTarget,
    enabledState: MutableState2<Any?>,
) {
    if (enabled && !(enabledState.value as Boolean)) {
        val lastJob = lastJobState.value as ToggleJob?
        check(currentRunState.value == null)
        val currentValue = (state.value as Number).toFloat()
        // Both branches reduce to currentValue < 0f: -0.3 gives 1f, 0.5 gives 0f.
        val shouldStartInverse = if (currentValue < 0f && lastJob == null || (lastJob != null && currentValue < 0f)) {
            1f
        } else {
            0f
        }
        val currentLastJob = lastJobState.value as ToggleJob?
        val reverseNeeded = shouldStartInverse != (targetState.value as Number).toFloat()
        scope.mutate {
            settleTo(
                lastJob = currentLastJob,
                target = shouldStartInverse,
                reverse = reverseNeeded
            )
        }
    }
    // Stored only after settling returns, so the settle branch runs only on a false-to-true
    // transition.
    enabledState.value = enabled
    if (enabled) {
        val lastDirection = (targetState.value as Number).toFloat()
        val index = targetIndex()
        scope.mutate {
            runCoroutine(
                index = index,
                threshold = threshold,
                stateFlag = stateFlag,
                lastDirection = lastDirection,
                target = target
            )
        }
    }
}

package unnamed

import kotlinx.coroutines.awaitCancellation

/**
 * Runs the recomposer until the calling coroutine is cancelled (runRecomposeAndApplyChanges):
 * it takes state changes through its apply observer (ScopeAction case 6) and recomposes on the
 * frames they cause; on cancellation it stops and cancels its compositions' effects.
 */
suspend fun RecomposerCore.runRecomposeAndApplyChanges() {
    observeApplies(ScopeAction(6, this))
    try {
        awaitCancellation()
    } finally {
        cancel()
    }
}

package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout

/** Runs [runner]; a NaN [timeMs] means no time limit, else it is cancelled with TimeoutCancellationException after [timeMs] ms. */
internal suspend fun withTimeoutNullable(timeMs: Double, runner: ConcurrentRunner) {
    if (timeMs.isNaN()) {
        coroutineScope { with(runner) { run() } }
    } else {
        withTimeout(timeMs.toLong()) { with(runner) { run() } }
    }
}

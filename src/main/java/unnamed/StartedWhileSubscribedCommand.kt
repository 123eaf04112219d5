/*
 * Turns a subscriber count into sharing commands: a positive count starts sharing at once, and
 * zero or less stops after a yield.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

internal class StartedWhileSubscribedCommand(
    private val owner: SharingStarted
) {
    suspend fun invokeSuspend(collector: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0L)
            collector.emit(SharingCommand.STOP)
            // This wait is effectively endless, so the replay cache is reset only if it returns; a
            // cancellation during either delay ends the sequence.
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}

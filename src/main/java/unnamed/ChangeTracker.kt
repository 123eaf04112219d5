package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The queue of applied change sets that snapshotFlow waits on: its apply observer (ScopeAction
 * case 7) records each set; receive waits for the next, poll takes one if any (else ReceiveFailure).
 */
class ChangeTracker(capacity: Int) {
    private val channel = Channel<Any?>(capacity)

    fun recordChanges(changed: Set<*>) {
        channel.trySend(changed)
    }

    suspend fun receive(): Any? = channel.receive()

    fun poll(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ReceiveFailure
    }
}

/** What ChangeTracker.poll gives when nothing is queued. */
object ReceiveFailure

/** A change queue of the given capacity (Int.MAX_VALUE: unbounded). */
fun newChannel(capacity: Int): ChangeTracker = ChangeTracker(capacity)

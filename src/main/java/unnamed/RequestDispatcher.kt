package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A conflated channel of change signals: send never waits, and a receiver that falls behind
 * sees one pending signal. (Kotlin, for Channel.trySend.)
 */
class RequestDispatcher {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.CONFLATED)

    fun send(signal: Any?) {
        channel.trySend(signal)
    }
}

/*
 * Reads and writes a local file through an asynchronous channel, turning each callback-driven call
 * into a cancellable suspension that resumes with a byte count or the failure; size and close run
 * through onIo.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.channels.AsynchronousFileChannel
import java.nio.channels.CompletionHandler
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** An open local file read and written through an [AsynchronousFileChannel] (LocalVfs.open). */
class AsynchronousFileChannelHandle(
    val channel: AsynchronousFileChannel,
    val vfs: AbstractVfs,
    val path: String,
) : AsyncFileHandle() {
    /**
     * Suspends until AsyncFileReader's channel read completes, then returns the byte count it
     * reports.
     */
    override suspend fun readAt(position: Long, bytes: ByteArray, offset: Int, length: Int): Int =
        suspendCancellableCoroutine { cont -> AsyncFileReader(channel, bytes, offset, length, position).invoke(resumer(cont)) }

    /** Writes bytes 0 until [length], repeating until the channel has taken them all. */
    override suspend fun writeAt(position: Long, bytes: ByteArray, length: Int) {
        var written = 0
        // A channel write may take fewer bytes than offered, so each pass offers the rest at
        // position plus written; 100 bytes taken as 60 then 40 end after two passes.
        while (written < length) {
            written += suspendCancellableCoroutine<Int> { cont ->
                channel.write(ByteBuffer.wrap(bytes, written, length - written), position + written, Unit, resumer(cont))
            }
        }
    }

    override suspend fun getSize(): Long = onIo { channel.size() }

    override suspend fun close() = onIo { channel.close() }

    override fun toString(): String = "$vfs($path)"

    /**
     * Resumes the continuation with the channel's result or its failure; the attachment is unused.
     */
    private fun resumer(cont: CancellableContinuation<Int>) = object : CompletionHandler<Int, Unit> {
        override fun completed(result: Int, attachment: Unit) = cont.resume(result)
        override fun failed(exc: Throwable, attachment: Unit) = cont.resumeWithException(exc)
    }
}

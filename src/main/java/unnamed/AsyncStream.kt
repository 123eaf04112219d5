/*
 * Keeps a position cursor over an AsyncFileHandle. Reads and writes go to the handle at the
 * current position and then move it forward by the number of bytes moved. read, write and
 * readFully all go through readInto or writeFromOffset, so they share that cursor. Seek, flush,
 * skip and close are passed to the handle unchanged. The context property is stored in the value
 * slot of a SizedBuffer.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import android.content.Context

/** Wraps a [ByteSource] as an async stream that tracks the current position. */
class AsyncStream(
    internal val source: AsyncFileHandle,
    internal var position: Long,
) : ContextHolder, Readable, Writable, Skip, Seek, Flush {
    private val buffer = SizedBuffer(18)
    private val bufferLock = Mutex()
    private val lock = Mutex()

    /**
     * Only the handle is told to seek; the position field is not updated here, so currentPosition
     * still reports the old value.
     */
    override suspend fun seek() { source.seek() }
    override suspend fun flush() = source.flush()
    override suspend fun skip() = source.skip()

    override suspend fun currentPosition(): Long = position

    internal suspend fun readInto(bytes: ByteArray, offset: Int, length: Int): Int {
        val read = source.readAt(position, bytes, offset, length)
        // A negative result leaves position unchanged and is returned to the caller as is.
        if (read >= 0) position += read.toLong()
        return read
    }

    /**
     * Position advances by the full length once writeAt returns.
     */
    internal suspend fun writeFromOffset(bytes: ByteArray, length: Int) {
        source.writeAt(position, bytes, length)
        position += length.toLong()
    }

    override suspend fun read(bytes: ByteArray, size: Int) {
        readInto(bytes, 0, size)
    }

    override suspend fun write(content: ByteArray, drop: Int, size: Int): Int {
        // copyOfRange takes the slice from drop up to drop + size, so writeAt gets the bytes from
        // index 0. For example, drop 4 and size 3 copy indices 4 to 6. A range past the end of
        // content throws.
        writeFromOffset(content.copyOfRange(drop, drop + size), size)
        return size
    }

    override var context: Listener?
        get() = buffer.value as Listener?
        set(value) { buffer.value = value }

    /** Reads up to [count] bytes from the position on, fewer when the data ends first. */
    internal suspend fun readFully(count: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // The chunk is capped at 65536 bytes, so a large count does not allocate everything at
        // once. For example, a count of 200000 reads three chunks of 65536 and then one of 3392.
        val chunk = ByteArray(minOf(count, 65536))
        var left = count
        while (left > 0) {
            val read = readInto(chunk, 0, minOf(left, chunk.size))
            // A zero or negative read stops the loop, and the bytes gathered so far are returned.
            if (read <= 0) break
            out.write(chunk, 0, read)
            left -= read
        }
        return out.toByteArray()
    }

    override suspend fun close() = source.close()

    override fun toString(): String = "AsyncStream($source, position=$position)"
}

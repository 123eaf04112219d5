/*
 * Reads a byte array in order through ByteSource; readBytes moves the shared position forward,
 * while getLength always reports the whole array.
 */
package unnamed

/** A [ByteSource] over a byte array, read from start to end. */
class ByteArraySource(val data: ByteArray) : ByteSource, Lengthed {
    var position = 0

    override suspend fun readBytes(bytes: ByteArray, offset: Int, length: Int): Int {
        val count = minOf(length, data.size - position)
        // Also returns -1 when length is 0 or less, even before the end.
        if (count <= 0) return -1
        System.arraycopy(data, position, bytes, offset, count)
        position += count
        return count
    }

    override suspend fun flush() = Unit

    override suspend fun isSeekable(): Boolean = true

    override suspend fun getLength(): Long = data.size.toLong()
}

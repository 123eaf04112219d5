package unnamed

/** An [AsyncFileHandle] over bytes held in memory (an asset read whole); it grows when written past its end. */
class ByteArrayFileHandle(var data: ByteArray) : AsyncFileHandle() {
    override suspend fun readAt(position: Long, bytes: ByteArray, offset: Int, length: Int): Int {
        if (position >= data.size) return -1
        val count = minOf(length.toLong(), data.size - position).toInt()
        System.arraycopy(data, position.toInt(), bytes, offset, count)
        return count
    }

    override suspend fun writeAt(position: Long, bytes: ByteArray, length: Int) {
        val end = (position + length).toInt()
        if (end > data.size) data = data.copyOf(end)
        System.arraycopy(bytes, 0, data, position.toInt(), length)
    }

    override suspend fun getSize(): Long = data.size.toLong()

    override suspend fun close() = Unit
}

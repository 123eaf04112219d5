package unnamed

/** An asynchronous byte source; [readBytes] returns how many bytes it read, 0 or less at the end. */
interface ByteSource {
    suspend fun readBytes(bytes: ByteArray, offset: Int, length: Int): Int

    suspend fun flush()
}

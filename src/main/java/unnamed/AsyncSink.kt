package unnamed

/** An asynchronous byte sink: the first [length] bytes of a buffer are written at a time. */
interface AsyncSink {
    suspend fun write(buffer: ByteArray, length: Int)

    suspend fun flush()
}

package unnamed

/** The reading side of AsyncStream (its argument names are the stream's own). */
interface Readable : VfsNode {
    suspend fun read(bytes: ByteArray, size: Int)
}

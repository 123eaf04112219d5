package unnamed

/** The writing side of AsyncStream. */
interface Writable : VfsNode {
    suspend fun write(content: ByteArray, drop: Int, size: Int): Int
}

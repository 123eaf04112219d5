package unnamed

/**
 * An open file read and written at explicit positions; AsyncStream keeps the position on top of it.
 * readAt returns how many bytes it read, 0 or less at the end.
 */
abstract class AsyncFileHandle : VfsNode {
    abstract suspend fun readAt(position: Long, bytes: ByteArray, offset: Int, length: Int): Int

    abstract suspend fun writeAt(position: Long, bytes: ByteArray, length: Int)

    abstract suspend fun getSize(): Long

    /** Nothing is buffered above the file, so there is nothing to push out. */
    open suspend fun flush() = Unit

    /** Positions are given with each read and write, so a handle has no position to move. */
    open suspend fun seek() = Unit

    open suspend fun skip() = Unit
}

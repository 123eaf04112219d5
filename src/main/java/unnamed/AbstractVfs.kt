package unnamed

abstract class AbstractVfs : VfsNode {

    /** Opens [path] with [access] and returns the open handle. */
    abstract suspend fun open(path: String, access: OpenMode): VfsNode

    /** Returns a [VfsEntry] for [path] on this VFS. */
    open suspend fun resolve(path: String): ResourcePath = ResourcePath(this, path)

    /**
     * Opens [path] with [OpenMode.READ] and reads [range] (both ends inclusive), returning the bytes.
     * The handle is closed afterwards; an error from the read is rethrown after closing.
     */
    open suspend fun read(path: String, range: ReadRange): ByteArray {
        val handle = open(path, OpenMode.READ)
        var bytes: ByteArray? = null
        var caught: Throwable? = null
        try {
            val channel = handle as AsyncStream
            channel.position = range.start
            // The range is inclusive, so start 10, end 19 reads 10 bytes. The Int.MAX_VALUE - 1
            // cap keeps the +1 below from overflowing Int.
            val wanted = minOf(kotlin.Int.MAX_VALUE.toLong() - 1L, range.end - range.start)
            bytes = channel.readFully(wanted.toInt() + 1)
        } catch (t: Throwable) {
            caught = t
        }
        // The handle is closed whether or not the read failed, and before any caught error is
        // rethrown, so a failed read never leaves it open.
        handle.close()
        if (caught != null) throw caught
        return bytes!!
    }

    /** Prepares the file system before use; a plain one needs nothing. */
    open suspend fun resolve(): Any? = Unit

    /** The root path of this VFS, used to build concrete paths. */
    fun root(): ResourcePath = ResourcePath(this, "")

    override suspend fun close(): Unit = Unit

    override fun toString(): String = this::class.className()
}

package unnamed

/** Something of a file system that holds resources until closed: a file system or an open file. */
interface VfsNode {
    suspend fun close()
}

package unnamed

/**
 * A file system that hands every path to another one: [resolvePath] gives the ResourcePath that a path
 * stands for, and files are opened there.
 */
abstract class BaseVirtualFileSystem : AbstractVfs() {
    abstract suspend fun resolvePath(path: String): Any?

    override suspend fun open(path: String, access: OpenMode): VfsNode {
        val target = resolvePath(path) as ResourcePath
        return target.fileSystem.open(target.path, access)
    }
}

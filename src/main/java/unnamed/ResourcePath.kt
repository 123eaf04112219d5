package unnamed

/**
 * A path string within a [FileSystemBase].
 *
 * Child paths are resolved with [resolve] and the file content is read with [readBytes].
 */
class ResourcePath(
    val fileSystem: AbstractVfs,
    val path: String
) : Handle {

    val basePath: String = path
    val handle: SizedBuffer = SizedBuffer(18)

    /**
     * Returns a new [ResourcePath] for the given [path].
     *
     * A path whose first segment is empty or contains ':' is used as it is; any other path
     * is appended to the current base path using '/' as the separator. Both are normalized.
     *
     * @param path The relative or absolute child path to resolve.
     * @return A new [ResourcePath] instance representing the resolved path.
     */
    fun resolve(path: String): ResourcePath {
        // Example: for "C:/x" the first segment is "C:", so the path is absolute. For "/a" the
        // first segment is empty, so it is absolute too. "a/b" becomes basePath + "/a/b".
        val isAbsolute = if (path.isNotEmpty()) {
            val normalized = path.replace('\\', '/')
            val index = normalized.indexOf('/')
            val part = if (index != -1) normalized.substring(0, index) else normalized
            part.isEmpty() || part.contains(':')
        } else false

        return if (isAbsolute) {
            // The original path is normalized here, not the copy with backslashes replaced.
            ResourcePath(fileSystem, PathUtils.normalize(path))
        } else {
            ResourcePath(fileSystem, PathUtils.normalize("${basePath}/${path}"))
        }
    }

    /**
     * Reads the whole file through [fileSystem] and wraps the bytes together with [block].
     */
    suspend fun readBytes(block: Any?): Any? {
        return BytePayload.of(
            fileSystem.read(basePath, ResourceLoader.FULL_RANGE),
            block
        )
    }

    override fun getFileSystemHandle(): Listener? = handle.value as Listener?

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Equality uses only fileSystem and basePath. The handle is ignored, matching
            // hashCode.
            return other is ResourcePath && fileSystem == other.fileSystem && basePath == other.basePath
        } else return true
    }

    override fun hashCode(): Int {
        return fileSystem.hashCode() * 31 + basePath.hashCode()
    }

    override fun setFileSystemHandle(e: Listener?) {
        handle.value = e
    }

    override fun toString(): String {
        // The format is fileSystem[basePath].
        return StringBuilders.appendClosing(StringBuilder().append(fileSystem).append('['), basePath, ']')
    }
}

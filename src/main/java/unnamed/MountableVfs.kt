/*
 * Resolves paths either under a single root or across prefix mounts. Which one applies depends on
 * the constructor, which sets mode.
 */
package unnamed

import java.io.FileNotFoundException

class MountableVfs : BaseVirtualFileSystem {
    val mode: Int
    val target: Any?

    constructor() : super() {
        mode = 1
        // The list of prefix-to-path mounts starts empty.
        target = ArrayList<Pair<String, ResourcePath>>()
    }

    constructor(root: ResourcePath) : super() {
        mode = 0
        target = root
        PathUtils.normalize(root.path)
    }

    override suspend fun resolve(): Any? {
        // A single-root instance leaves this to the base class.
        if (mode != 1) return super.resolve()
        val mounts = target as MutableList<Pair<String, ResourcePath>>
        // Pass the call on to every mounted file system in order
        for (mount in mounts) {
            val entry = mount.second as ResourcePath
            entry.fileSystem.resolve()
        }
        return Unit
    }

    override suspend fun resolvePath(path: String): Any? {
        if (mode == 0) {
            val root = target as ResourcePath
            // Stripping the leading slash makes the path relative to the root, so "/a/b" resolves
            // as "a/b" under it.
            return root.resolve(StringUtil.trimLeading(PathUtils.normalize(path), '/'))
        } else {
            val normalized = PathUtils.normalize(path)
            val mounts = target as MutableList<Pair<String, ResourcePath>>
            for (mount in mounts) {
                val key = mount.first as String
                val entry = mount.second as ResourcePath
                // Mounts are tried in list order and the first prefix that matches wins. That
                // prefix is cut off first, so key "/data" with "/data/x" resolves "/x".
                if (normalized.startsWith(key)) {
                    return entry.resolve(normalized.substring(key.length))
                }
            }
            // When no mount matches, an empty list included, the path as given is reported.
            throw FileNotFoundException(path)
        }
    }

    override fun toString(): String {
        return if (mode == 0) {
            "JailVfs(${target})"
        } else {
            "MountableVfs"
        }
    }
}

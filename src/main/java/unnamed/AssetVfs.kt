package unnamed

import android.content.res.AssetManager

/** The app's Android assets as a read-only file system; a file is read whole when opened. */
class AssetVfs(val assets: AssetManager) : AbstractVfs() {
    override suspend fun open(path: String, access: OpenMode): VfsNode {
        if (access.write) throw UnsupportedOperationException("assets are read-only: $path")
        val bytes = assets.open(path.trimStart('/')).use { it.readBytes() }
        return AsyncStream(ByteArrayFileHandle(bytes), 0L)
    }

    override fun toString(): String = "AssetVfs"
}

package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.nio.channels.AsynchronousFileChannel
import java.nio.file.NoSuchFileException
import java.nio.file.OpenOption
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import kotlin.coroutines.coroutineContext

/**
 * An [AbstractVfs] over the local filesystem. When the calling coroutine carries an enabled [BlockingMarker],
 * [open] hands the file to the blocking [pool]; otherwise it opens an [AsynchronousFileChannel].
 */
class LocalVfs : AbstractVfs() {
    val self: LocalVfs = this

    override suspend fun open(path: String, access: OpenMode): VfsNode {
        val marker = coroutineContext[BlockingMarker]
        // The blocking pool is used only when a marker is present and enabled. A disabled marker
        // still opens an asynchronous channel.
        if (marker != null && marker.enabled) return pool.openRandomAccess(this, File(path), access, path)
        val channel = openChannel(path, access)
        val handle = AsynchronousFileChannelHandle(channel, this, path)
        // Appending starts at the current end of the file.
        val position = if (access.append) onIo { channel.size() } else 0L
        return AsyncStream(handle, position)
    }

    /**
     * Opens an [AsynchronousFileChannel] for [path] with the options that [access] asks for.
     * A missing file is reported as a [FileNotFoundException].
     */
    suspend fun openChannel(path: String, access: OpenMode): AsynchronousFileChannel {
        try {
            // READ is always included, even for write modes. CREATE_NEW makes opening fail if the
            // file already exists.
            val options = buildSet<OpenOption>(10) {
                add(StandardOpenOption.READ)
                if (access.write) add(StandardOpenOption.WRITE)
                if (access.create) add(StandardOpenOption.CREATE)
                if (access == OpenMode.CREATE_NEW) add(StandardOpenOption.CREATE_NEW)
                if (access.truncate) add(StandardOpenOption.TRUNCATE_EXISTING)
            }
            return onIo { AsynchronousFileChannel.open(Paths.get(path), options, null) }
        } catch (e: NoSuchFileException) {
            // Only NoSuchFileException is translated here, and other open errors propagate
            // unchanged.
            throw FileNotFoundException(e.message)
        }
    }

    override fun toString(): String = "LocalVfs"

    companion object { val pool = ConverterType(0) }
}

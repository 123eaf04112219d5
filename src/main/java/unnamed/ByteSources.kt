package unnamed

import java.io.ByteArrayOutputStream

/** Helpers on byte sources: readAll reads a source to its end. */
object ByteSources {
    @JvmStatic
    suspend fun readAll(source: ByteSource): ByteArray {
        val out = ByteArrayOutputStream()
        val chunk = ByteArray(65536)
        while (true) {
            val read = source.readBytes(chunk, 0, chunk.size)
            if (read <= 0) break
            out.write(chunk, 0, read)
        }
        return out.toByteArray()
    }
}

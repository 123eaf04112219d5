package unnamed

import java.io.ByteArrayOutputStream

/** An [AsyncSink] that collects everything written to it in memory. */
class ByteArraySink : AsyncSink {
    val bytes = ByteArrayOutputStream()

    override suspend fun write(buffer: ByteArray, length: Int) {
        bytes.write(buffer, 0, length)
    }

    override suspend fun flush() = Unit

    fun toByteArray(): ByteArray = bytes.toByteArray()
}

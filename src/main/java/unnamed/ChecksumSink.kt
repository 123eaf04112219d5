/*
 * Forwards each write to the delegate, then folds the written bytes into the running Adler-32
 * value in checksum; flush only forwards.
 */
package unnamed

class ChecksumSink(
    val delegate: AsyncSink,
    val checksum: ChecksumValue) : AsyncSink {

    override suspend fun write(buffer: ByteArray, length: Int) {
        delegate.write(buffer, length)
        // Adler-32 update over the written bytes
        val sum = checksum
        var s1 = sum.value and 0xFFFF
        var s2 = (sum.value ushr 16) and 0xFFFF

        for (j in 0..<length) {
            // Masking with 0xFF makes negative bytes count as 128..255.
            s1 = (s1 + (buffer[j].toInt() and 0xFF)) % 65521
            s2 = (s2 + s1) % 65521
        }
        sum.value = (s2 shl 16) or s1
    }


    override suspend fun flush() {
            delegate.flush()
    }
}

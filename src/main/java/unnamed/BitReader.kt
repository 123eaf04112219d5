package unnamed

import kotlin.math.min
import android.view.Window

class BitReader(
    val source: ByteSource
) : ByteSource, Positioned, Lengthed {

    // Ring buffer sized to 2^23 bytes
    val window = ByteWindow(31 - Integer.numberOfLeadingZeros(8388608))
    val tempBytes = ByteArray(4)

    var bitBuffer = 0
    var bitCount = 0
    /**
     * Kept as a Double and truncated by toLong in getBytesConsumed.
     */
    var bytesConsumed = 0.0

    override suspend fun getBytesConsumed(): Long = bytesConsumed.toLong()

    override suspend fun readBytes(bytes: ByteArray, offset: Int, length: Int): Int {
        fill(length)
        val bytesActuallyRead = window.readInto(bytes, offset, length)
        bytesConsumed += bytesActuallyRead
        return bytesActuallyRead
    }

    override suspend fun isSeekable(): Boolean =
        (source as? Lengthed)?.isSeekable() ?: false

    override suspend fun flush() {
        source.flush()
    }

    override suspend fun getLength(): Long {
        val lengthedSource = source as? Lengthed
        if (lengthedSource == null) {
            error("Length not available on Stream")
        }
        return lengthedSource.getLength()
    }

    suspend fun fill(bytesToRead: Int) {
        while (window.filled < bytesToRead) {
            // offset and mask is the write position inside buffer; capping at capacity minus that
            // position keeps one read inside the array, and the loop continues from the wrapped
            // start. With capacity 8 and position 6, at most 2 bytes are read per pass.
            val canRead = min(bytesToRead, min(window.limit, window.capacity - (window.offset and window.mask)))
            if (canRead <= 0) break
            val actuallyRead = source.readBytes(window.buffer, window.offset and window.mask, canRead)
            // At end of source, fill returns with fewer than bytesToRead bytes buffered.
            if (actuallyRead <= 0) break
            window.advanceWrite(actuallyRead)
        }
    }

    /**
     * Fills bytes[0..3]: first the whole bytes left in the bit buffer, then the rest from the
     * window. An Int bit buffer holds at most 4 bytes.
     */
    fun alignAndRead(bytes: ByteArray) {
        var remaining = 4
        var index = 0
        if (bitCount >= 8) {
            // Drop partial bits so we are on a byte boundary
            val bitShift = bitCount % 8
            if (bitShift != 0) {
                bitBuffer = bitBuffer ushr bitShift
                bitCount -= bitShift
            }

            // Hand out the whole bytes still held in the bit buffer
            while (bitCount >= 8) {
                while (bitCount < 8) {
                    bytesConsumed += 1.0
                    bitBuffer = (window.readByte() shl bitCount) or bitBuffer
                    bitCount += 8
                }
                val bits = bitBuffer
                bitBuffer = bits ushr 8
                bitCount -= 8
                bytes[index] = (bits and 0xFF).toByte()
                remaining--
                index++
            }
        }
        // Clears the bit state so later bit reads start on a byte boundary after these bytes.
        bitBuffer = 0
        bitCount = 0

        // The rest comes straight from the ring buffer
        val read = window.readInto(bytes, index, remaining)
        if (read > 0) {
            bytesConsumed += read
        }
    }

    /** Fills the window when less than 32 KiB is buffered, as ZlibDecoder does before reading. */
    suspend fun prepare() {
        if (window.filled < 32768) fill(8388608)
    }

    /** Reads [count] (at most 16) bits, least significant first, from the buffered bytes. */
    fun readBits(count: Int): Int {
        while (bitCount < count) {
            val next = window.readByte()
            if (next < 0) throw DataFormatError("unexpected end of data")
            bytesConsumed += 1.0
            bitBuffer = (next shl bitCount) or bitBuffer
            bitCount += 8
        }
        val value = bitBuffer and ((1 shl count) - 1)
        bitBuffer = bitBuffer ushr count
        bitCount -= count
        return value
    }

    /** Drops the bits left of the current byte, so the next read starts on a byte boundary. */
    fun alignToByte() {
        val drop = bitCount % 8
        bitBuffer = bitBuffer ushr drop
        bitCount -= drop
    }

    companion object {
        /** Fills the reader's window when it runs low (the step the bit reads wait on). */
        @JvmStatic
        suspend fun process(reader: BitReader) = reader.prepare()
    }

    override fun toString(): String {
        return "BitReader($source, bigChunkSize=8388608, readWithSize=32768)"
    }
}

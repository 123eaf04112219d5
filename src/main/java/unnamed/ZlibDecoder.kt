/*
 * Decodes a zlib stream. Two header bytes are read and checked, and the deflate body is inflated
 * through an inflater taken from window by window size. Output passes through a ChecksumSink,
 * which shares the checksum holder. Finally the trailing four bytes are compared with the running
 * Adler-32 value. processStream is the StreamProcessor entry point and simply calls inflate.
 */
package unnamed

/** Basic implementation of ZLIB algorithm. */
object ZlibDecoder : StreamProcessor {

    @JvmField
    val window: InflaterCache = InflaterCache(13)

    @JvmStatic
    suspend fun inflate(
        zlib: ZlibDecoder,
        source: ByteSource,
        sink: AsyncSink,
    ) {
        val bits = BitReader(source)

        if (bits.window.filled < 32768) {
            bits.fill(8388608)
        }

        // Bit state is cleared so that each header byte is read whole from the byte window.
        bits.bitCount = 0
        bits.bitBuffer = 0
        bits.bytesConsumed += 1.0
        val zlibLhs = bits.window.readByte()

        bits.bitCount = 0
        bits.bitBuffer = 0
        bits.bytesConsumed += 1.0
        val zlibRhs = bits.window.readByte()

        // Example: 0x78 0x9C gives 120*256+156 = 30876 = 31*996, which passes the check.
        val zlibHeaderReg = zlibLhs * 256 + zlibRhs
        if (zlibHeaderReg % 31 != 0) {
            CoroutineLog.fail("bad zlib header")
            return
        }

        val compressionMethod = BitOps.extract(zlibLhs, 0, 4)
        if (compressionMethod != 8) {
            CoroutineLog.fail("Invalid zlib stream compressionMethod=", compressionMethod)
            return
        }

        // For 0x78 the high four bits are 7, which gives 15 window bits.
        val windowSize = BitOps.extract(zlibLhs, 4, 4) + 8
        // Bit 5 of the second byte flags a preset dictionary; 0x9C has it clear.
        val preSet = (zlibRhs ushr 5 and 1) != 0

        if (preSet) {
            val dictId = bits.tempBytes
            bits.alignAndRead(dictId)

            val dict = BitOps.readIntBE(dictId, 0)
            val msg = "Unsupported custom dictionaries (Provided DICTID=$dict)"
            throw NotImplementedError("An operation is not implemented: $msg")
        }

        val checksum = ChecksumValue()
        // Adler-32 starts from 1.
        checksum.value = 1

        val window = zlib.window

        val decoder = window.get(windowSize) as DeflateInflater
        val readerFn = SizedBuffer(11, bits)
        val writerFn = ChecksumSink(sink, checksum)
        val sinkFn = SizedBuffer(12, writerFn)

        decoder.inflateToBuffer(
            readerFn,
            sinkFn,
        )

        if (bits.window.filled < 32768) {
            bits.fill(8388608)
        }

        val tail = bits.tempBytes
        bits.alignAndRead(tail)
        val expected = BitOps.readIntBE(tail, 0)

        if (checksum.value != expected) {
            val msg =
                "Adler32 doesn't match ${Integer.toHexString(checksum.value)} != ${Integer.toHexString(expected)}"
            throw DataFormatError(msg)
        }
    }

    override suspend fun processStream(source: ByteSource, sink: AsyncSink) {
        return inflate(this, source, sink)
    }
}

package unnamed

/** Basic implementation of ZLIB algorithm. */
object ZlibDecoder : StreamProcessor {

    @JvmField
    val window: mo1 = mo1(13)

    @JvmStatic
    suspend fun inflate(
        zlib: ZlibDecoder,
        source: ByteSource,
        sink: ByteSink,
    ) {
        val bits = BitReader(source)

        if (bits.window.length < 32768) {
            bits.fill(8388608)
        }

        bits.bitCount = 0
        bits.bitData = 0
        bits.bitBuffer += 1.0
        val zlibLhs = bits.window.readByte()

        bits.bitCount = 0
        bits.bitData = 0
        bits.bitBuffer += 1.0
        val zlibRhs = bits.window.readByte()

        // The two header bytes read as one number must divide by 31. For example, 0x78 0x9C gives
        // 120*256+156 = 30876 = 31*996.
        val zlibHeaderReg = zlibLhs * 256 + zlibRhs
        if (zlibHeaderReg % 31 != 0) {
            bb.t("bad zlib header")
            return
        }

        val compressionMethod = oj.C(zlibLhs, 0, 4)
        // Only method 8 is accepted. Anything else reports and returns without decoding.
        if (compressionMethod != 8) {
            bb.u("Invalid zlib stream compressionMethod=", compressionMethod)
            return
        }

        val windowSize = oj.C(zlibLhs, 4, 4) + 8
        // Bit 5 of the second byte flags a preset dictionary. That case always throws.
        val preSet = (zlibRhs ushr 5 and 1) != 0

        if (preSet) {
            val dictId = bits.scratch
            bits.alignAndRead(dictId)

            val dict = oj.H(dictId, 0)
            val msg = "Unsupported custom dictionaries (Provided DICTID=$dict)"
            throw NotImplementedError("An operation is not implemented: $msg")
        }

        val checksum = ChecksumSink()
        // Adler-32 starts from 1, not 0.
        checksum.checksum = 1

        val window = zlib.window

        val decoder = window.h(windowSize) as TextFontHelper
        val readerFn = SizedBuffer(11, bits)
        val writerFn = ChecksumWriter(sink, checksum)
        val sinkFn = SizedBuffer(12, writerFn)

        decoder.inflateToBuffer(
            readerFn,
            sinkFn,
        )

        // The trailer follows the compressed data. A checksum mismatch throws DataFormatError.
        if (bits.window.length < 32768) {
            bits.fill(8388608)
        }

        val tail = bits.scratch
        bits.alignAndRead(tail)
        val expected = oj.G(tail, 0)

        if (checksum.checksum != expected) {
            val msg =
                "Adler32 doesn't match ${cc0.a(checksum.checksum)} != ${cc0.a(expected)}"
            throw DataFormatError(msg)
        }
    }

    override suspend fun processStream(source: ByteSource, sink: ByteSink) {
        return inflate(this, source, sink)
    }
}

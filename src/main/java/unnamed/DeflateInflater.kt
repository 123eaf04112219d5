/*
 * Decodes a raw DEFLATE stream block by block: inflateToBuffer reads each block header and sends
 * the block to stored, or to codes with the fixed tables or with tables that dynamic builds from
 * the block's own code lengths. Every output byte goes through one Output, which keeps it in a
 * ring of recent bytes for back references and gathers it in a 64 KiB chunk written to the sink
 * near full and at the end.
 */
package unnamed

/**
 * DEFLATE (RFC 1951) decoder: stored, fixed-Huffman and dynamic-Huffman blocks, with back references
 * up to 2^windowBits bytes. It keeps no state between calls, so InflaterCache shares one per size.
 */
class DeflateInflater(val windowBits: Int) {

    /** A canonical Huffman code: how many codes have each length, and the symbols in code order. */
    class Huffman(lengths: IntArray, n: Int) {
        /**
         * count[len] is how many symbols have a code of that length; count[0] gathers unused
         * symbols and decode never reads it.
         */
        val count = IntArray(16)
        val symbol = IntArray(n)

        init {
            for (i in 0 until n) count[lengths[i]]++
            val offsets = IntArray(16)
            // offsets[len] becomes the first slot for length len, so symbol is grouped by length
            // and ascending within a length, as canonical codes need.
            for (len in 1 until 15) offsets[len + 1] = offsets[len] + count[len]
            for (i in 0 until n) if (lengths[i] != 0) symbol[offsets[lengths[i]]++] = i
        }

        /** Reads one symbol, a bit at a time (codes are stored most significant bit first). */
        fun decode(bits: BitReader): Int {
            // first is the smallest code of the current length and index the slot of its first
            // symbol; a code in first until first + n is that length's symbol. In the fixed
            // literal table lengths 1 to 6 are empty, so seven zero bits give code 0 at length 7,
            // symbol[0], which is 256, end of block.
            var code = 0
            var first = 0
            var index = 0
            for (len in 1..15) {
                code = code or bits.readBits(1)
                val n = count[len]
                if (code - n < first) return symbol[index + (code - first)]
                index += n
                first = (first + n) shl 1
                code = code shl 1
            }
            throw DataFormatError("invalid Huffman code")
        }
    }

    /** Keeps the last 2^windowBits bytes for back references and hands bytes to the sink in chunks. */
    private class Output(val sink: AsyncSink, windowBits: Int) {
        /**
         * A power-of-two ring, so masking total finds the next slot; windowBits 15 gives 32768
         * bytes.
         */
        val history = ByteArray(1 shl windowBits)
        val mask = history.size - 1
        var total = 0L
        val chunk = ByteArray(65536)
        var chunkLength = 0

        fun put(value: Int) {
            val b = value.toByte()
            history[(total and mask.toLong()).toInt()] = b
            total++
            chunk[chunkLength++] = b
        }

        fun copy(distance: Int, length: Int) {
            if (distance <= 0 || distance > history.size || distance > total) throw DataFormatError("invalid distance $distance")
            // Each byte is read after the previous put, so a distance shorter than the length
            // repeats recent bytes: distance 1, length 4 writes the last byte four more times.
            for (i in 0 until length) put(history[((total - distance) and mask.toLong()).toInt()].toInt())
        }

        /** Writes the chunk out once fewer bytes are free than the longest match (258). */
        suspend fun drainIfFull() {
            if (chunkLength > chunk.size - 258) finish()
        }

        suspend fun finish() {
            if (chunkLength > 0) sink.write(chunk, chunkLength)
            chunkLength = 0
        }
    }

    /** Inflates all blocks from the bit reader in [reader] into the sink in [sink] (SizedBuffer kinds 11, 12). */
    suspend fun inflateToBuffer(reader: SizedBuffer, sink: SizedBuffer) {
        val bits = reader.target as BitReader
        val out = Output(sink.target as AsyncSink, windowBits)
        do {
            bits.prepare()
            // BFINAL comes before the two-bit block type; decoding stops after a block whose
            // BFINAL is 1.
            val last = bits.readBits(1)
            when (bits.readBits(2)) {
                0 -> stored(bits, out)
                1 -> codes(bits, out, fixedLengths, fixedDistances)
                2 -> dynamic(bits, out)
                else -> throw DataFormatError("invalid block type")
            }
        } while (last == 0)
        out.finish()
    }

    private suspend fun stored(bits: BitReader, out: Output) {
        // The stored block starts on a byte boundary; LEN must come with its ones' complement, so
        // LEN 5 needs 0xFFFA.
        bits.alignToByte()
        val length = bits.readBits(16)
        val check = bits.readBits(16)
        if (length != (check.inv() and 0xFFFF)) throw DataFormatError("stored block length mismatch")
        for (i in 0 until length) {
            bits.prepare()
            out.put(bits.readBits(8))
            out.drainIfFull()
        }
    }

    private suspend fun dynamic(bits: BitReader, out: Output) {
        // HLIT, HDIST and HCLEN give 257 to 288, 1 to 32 and 4 to 19 codes; the check narrows the
        // first two to 286 and 30.
        val literalCount = bits.readBits(5) + 257
        val distanceCount = bits.readBits(5) + 1
        val codeCount = bits.readBits(4) + 4
        if (literalCount > 286 || distanceCount > 30) throw DataFormatError("too many length or distance codes")
        // Holds up to 286 + 30 = 316 lengths as one run, since a repeat may cross from literal
        // into distance lengths.
        val lengths = IntArray(320)
        for (i in 0 until codeCount) lengths[CODE_LENGTH_ORDER[i]] = bits.readBits(3)
        val lengthCode = Huffman(lengths, 19)
        // Cleared because the slots are reused for literal and distance lengths; code-length
        // lengths not read stayed 0.
        lengths.fill(0)
        var index = 0
        while (index < literalCount + distanceCount) {
            bits.prepare()
            val symbol = lengthCode.decode(bits)
            if (symbol < 16) {
                lengths[index++] = symbol
                continue
            }
            var repeatValue = 0
            // 16 repeats the previous length 3 to 6 times, 17 writes 3 to 10 zeros, 18 writes 11
            // to 138; 18 with extra bits 127 gives 138 zeros.
            val repeat = when (symbol) {
                16 -> {
                    if (index == 0) throw DataFormatError("repeat with no first length")
                    repeatValue = lengths[index - 1]
                    3 + bits.readBits(2)
                }
                17 -> 3 + bits.readBits(3)
                else -> 11 + bits.readBits(7)
            }
            if (index + repeat > literalCount + distanceCount) throw DataFormatError("too many code lengths")
            repeat(repeat) { lengths[index++] = repeatValue }
        }
        // Symbol 256 ends every block, so without a code for it the block could never end.
        if (lengths[256] == 0) throw DataFormatError("no end-of-block code")
        val literals = Huffman(lengths, literalCount)
        // Copied out because Huffman reads lengths from index 0.
        val distances = Huffman(lengths.copyOfRange(literalCount, literalCount + distanceCount), distanceCount)
        codes(bits, out, literals, distances)
    }

    private suspend fun codes(bits: BitReader, out: Output, literals: Huffman, distances: Huffman) {
        while (true) {
            bits.prepare()
            // Draining before each symbol leaves at least 258 free bytes, room for the longest
            // copy.
            out.drainIfFull()
            val symbol = literals.decode(bits)
            when {
                symbol < 256 -> out.put(symbol)
                symbol == 256 -> return
                else -> {
                    val lengthIndex = symbol - 257
                    if (lengthIndex >= 29) throw DataFormatError("invalid length code")
                    // Symbol 265 has lengthIndex 8, base 11 and one extra bit, so length 11 or 12;
                    // symbols 286 and 287 only occur in the fixed table.
                    val length = LENGTH_BASE[lengthIndex] + bits.readBits(LENGTH_EXTRA[lengthIndex])
                    val distanceIndex = distances.decode(bits)
                    if (distanceIndex >= 30) throw DataFormatError("invalid distance code")
                    // Distance code 4 has base 5 and one extra bit, so distance 5 or 6.
                    val distance = DISTANCE_BASE[distanceIndex] + bits.readBits(DISTANCE_EXTRA[distanceIndex])
                    out.copy(distance, length)
                }
            }
        }
    }

    companion object {
        val CODE_LENGTH_ORDER = intArrayOf(16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15)
        val LENGTH_BASE = intArrayOf(3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258)
        val LENGTH_EXTRA = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0)
        val DISTANCE_BASE = intArrayOf(1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577)
        val DISTANCE_EXTRA = intArrayOf(0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13)

        /** The fixed codes of block type 1: literal lengths 8, 9, 7, 8 by range; all distances 5 bits. */
        val fixedLengths: Huffman = Huffman(IntArray(288) { if (it < 144) 8 else if (it < 256) 9 else if (it < 280) 7 else 8 }, 288)
        val fixedDistances: Huffman = Huffman(IntArray(30) { 5 }, 30)
    }
}

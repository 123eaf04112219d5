/*
 * Turns PNG bytes into packed RGBA ints. decode walks the chunks, checking each CRC and collecting
 * the header fields, palette, transparency and image data. ZlibDecoder then inflates the joined
 * data, each row of each pass is unfiltered against the row above it, and pixel turns samples into
 * one colour. PngFormat reuses isPng for its signature test. No state is kept between calls.
 */
package unnamed

import java.util.zip.CRC32
import kotlinx.coroutines.runBlocking

/**
 * Decodes PNG files: chunks (CRC-checked), the zlib-compressed image data through ZlibDecoder, the five
 * row filters, Adam7 interlacing, all colour types and bit depths, palettes and tRNS transparency.
 * Pixels come out as 32-bit RGBA with red in the low byte (Bitmap32's layout), not premultiplied.
 */
object PngDecoder {

    /** A decoded image: width x height pixels, row by row; hasAlpha when the file has an alpha channel or tRNS. */
    class Image(val width: Int, val height: Int, val pixels: IntArray, val hasAlpha: Boolean)

    private val SIGNATURE = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)

    /**
     * Any array shorter than the 8-byte signature is rejected rather than read out of bounds.
     */
    fun isPng(bytes: ByteArray): Boolean =
        bytes.size >= 8 && (0 until 8).all { bytes[it] == SIGNATURE[it] }

    fun decode(bytes: ByteArray): Image {
        if (!isPng(bytes)) throw DataFormatError("not a PNG file")
        var width = 0
        var height = 0
        var bitDepth = 0
        var colorCode = -1
        var interlace = 0
        var palette = IntArray(0)
        var transparency: ByteArray? = null
        val data = java.io.ByteArrayOutputStream()
        var position = 8
        // A chunk is a 4-byte big-endian length, a 4-byte type, the data and a 4-byte CRC, so 12
        // bytes is the smallest chunk. Shorter trailing bytes end the loop.
        while (position + 12 <= bytes.size) {
            val length = BitOps.readIntBE(bytes, position)
            val type = String(bytes, position + 4, 4, Charsets.ISO_8859_1)
            val start = position + 8
            if (length < 0 || start + length + 4 > bytes.size) throw DataFormatError("truncated $type chunk")
            val crc = CRC32()
            // The CRC covers the type and the data but not the length. crc.value is an unsigned
            // 32-bit Long, and toInt keeps the same bits as the stored signed int.
            crc.update(bytes, position + 4, length + 4)
            if (crc.value.toInt() != BitOps.readIntBE(bytes, start + length)) throw DataFormatError("bad CRC in $type chunk")
            when (type) {
                "IHDR" -> {
                    width = BitOps.readIntBE(bytes, start)
                    height = BitOps.readIntBE(bytes, start + 4)
                    bitDepth = bytes[start + 8].toInt() and 0xFF
                    colorCode = bytes[start + 9].toInt() and 0xFF
                    // Byte 12 of the IHDR data is the interlace method, where 1 means Adam7.
                    interlace = bytes[start + 12].toInt()
                }
                "PLTE" -> palette = IntArray(length / 3) {
                    // Each palette entry is three bytes. It starts opaque, and tRNS may lower its
                    // alpha later.
                    val p = start + it * 3
                    rgba(bytes[p].toInt() and 0xFF, bytes[p + 1].toInt() and 0xFF, bytes[p + 2].toInt() and 0xFF, 255)
                }
                "tRNS" -> transparency = bytes.copyOfRange(start, start + length)
                "IDAT" -> data.write(bytes, start, length)
                "IEND" -> break
            }
            // Skips the data and the CRC, landing on the next chunk's length.
            position = start + length + 4
        }
        val colorType = PngColorType.BY_CODE[colorCode] as PngColorType?
            ?: throw DataFormatError("unknown PNG colour type $colorCode")
        val sink = ByteArraySink()
        // The IDAT chunks form one zlib stream, so they are joined before inflating. runBlocking
        // waits for the suspending inflate on the calling thread.
        runBlocking { ZlibDecoder.inflate(ZlibDecoder, ByteArraySource(data.toByteArray()), sink) }
        val raw = sink.toByteArray()

        val pixels = IntArray(width * height)
        val channels = colorType.channels
        val bitsPerPixel = channels * bitDepth
        // This is the left-neighbour distance used by the filters, rounded up to 1 below 8 bits
        // per pixel. 16-bit RGBA gives 8.
        val bytesPerPixel = maxOf(1, bitsPerPixel / 8)
        val trns = transparency
        if (colorType == PngColorType.INDEXED && trns != null) {
            // One alpha byte per palette entry replaces bits 24 to 31. Entries without a byte stay
            // opaque.
            for (i in trns.indices) if (i < palette.size) palette[i] = (palette[i] and 0xFFFFFF) or ((trns[i].toInt() and 0xFF) shl 24)
        }
        // Adam7 passes (x0, y0, dx, dy); a non-interlaced image is one pass over every pixel.
        val passes = if (interlace == 1) ADAM7 else arrayOf(intArrayOf(0, 0, 1, 1))
        // Shared across passes, because each pass's rows follow the previous pass's rows in the
        // data.
        var offset = 0
        for (pass in passes) {
            // A ceiling division. Width 10 in the pass (4, 0, 8, 8) gives (10 - 4 + 7) / 8 = 1
            // column, at x 4.
            val passWidth = (width - pass[0] + pass[2] - 1) / pass[2]
            val passHeight = (height - pass[1] + pass[3] - 1) / pass[3]
            // An empty pass, such as the second pass of an image 3 pixels wide, has no rows in the
            // data, so offset stays put.
            if (passWidth <= 0 || passHeight <= 0) continue
            // Rows are padded to whole bytes: 10 pixels of 1-bit grayscale take 2 bytes.
            val stride = (passWidth * bitsPerPixel + 7) / 8
            // The row above the first row of each pass counts as all zeros.
            var previous = ByteArray(stride)
            for (row in 0 until passHeight) {
                if (offset + 1 + stride > raw.size) throw DataFormatError("image data too short")
                val filter = raw[offset].toInt()
                val line = raw.copyOfRange(offset + 1, offset + 1 + stride)
                offset += 1 + stride
                unfilter(filter, line, previous, bytesPerPixel)
                val y = pass[1] + row * pass[3]
                for (column in 0 until passWidth) {
                    val x = pass[0] + column * pass[2]
                    pixels[y * width + x] = pixel(line, column, colorType, bitDepth, palette, trns)
                }
                // The next row's filter refers to this unfiltered row, not the raw one.
                previous = line
            }
        }
        val hasAlpha = channels == 2 || channels == 4 || trns != null
        return Image(width, height, pixels, hasAlpha)
    }

    /**
     * The seven Adam7 passes as (first x, first y, x step, y step), in the order their rows appear
     * in the data.
     */
    private val ADAM7 = arrayOf(
        intArrayOf(0, 0, 8, 8), intArrayOf(4, 0, 8, 8), intArrayOf(0, 4, 4, 8), intArrayOf(2, 0, 4, 4),
        intArrayOf(0, 2, 2, 4), intArrayOf(1, 0, 2, 2), intArrayOf(0, 1, 1, 2),
    )

    /** Undoes a row filter in place: 0 none, 1 sub, 2 up, 3 average, 4 Paeth. */
    private fun unfilter(filter: Int, line: ByteArray, previous: ByteArray, bpp: Int) {
        for (i in line.indices) {
            // a is the byte bpp to the left, b the byte above, and c the byte above-left, each 0
            // before the row start.
            val a = if (i >= bpp) line[i - bpp].toInt() and 0xFF else 0
            val b = previous[i].toInt() and 0xFF
            val c = if (i >= bpp) previous[i - bpp].toInt() and 0xFF else 0
            val add = when (filter) {
                0 -> 0
                1 -> a
                2 -> b
                // a 10 and b 21 give 15.
                3 -> (a + b) / 2
                4 -> {
                    // Picks the neighbour nearest to p = a + b - c, with ties going to a and then
                    // b. For a 10, b 20, c 5: p 25, distances 15, 5, 20, so b.
                    val p = a + b - c
                    val pa = Math.abs(p - a)
                    val pb = Math.abs(p - b)
                    val pc = Math.abs(p - c)
                    if (pa <= pb && pa <= pc) a else if (pb <= pc) b else c
                }
                else -> throw DataFormatError("unknown PNG filter $filter")
            }
            // toByte keeps the sum modulo 256.
            line[i] = (line[i] + add).toByte()
        }
    }

    /** Sample [index] of a row at [depth] bits (1, 2, 4, 8 or 16; 16 gives the full value). */
    private fun sample(line: ByteArray, index: Int, depth: Int): Int = when (depth) {
        8 -> line[index].toInt() and 0xFF
        16 -> ((line[index * 2].toInt() and 0xFF) shl 8) or (line[index * 2 + 1].toInt() and 0xFF)
        else -> {
            // Smaller samples are packed from the high bit. Depth 2, index 5 is bits 10 to 11, so
            // byte 1 is shifted right 4 and masked with 3.
            val bit = index * depth
            ((line[bit / 8].toInt() and 0xFF) shr (8 - depth - bit % 8)) and ((1 shl depth) - 1)
        }
    }

    /** A sample scaled to 0..255. */
    private fun to8(value: Int, depth: Int): Int = if (depth == 16) value shr 8 else value * 255 / ((1 shl depth) - 1)

    private fun pixel(line: ByteArray, column: Int, type: PngColorType, depth: Int, palette: IntArray, trns: ByteArray?): Int {
        val n = type.channels
        return when (type) {
            PngColorType.INDEXED -> {
                val index = sample(line, column, depth)
                if (index < palette.size) palette[index] else throw DataFormatError("palette index $index out of range")
            }
            PngColorType.GRAYSCALE -> {
                val v = sample(line, column, depth)
                val g = to8(v, depth)
                // A grayscale tRNS is one 16-bit value, matched against the unscaled sample.
                val keyed = trns != null && trns.size >= 2 && v == ((trns[0].toInt() and 0xFF) shl 8 or (trns[1].toInt() and 0xFF))
                rgba(g, g, g, if (keyed) 0 else 255)
            }
            PngColorType.GRAYSCALE_ALPHA -> {
                val g = to8(sample(line, column * n, depth), depth)
                rgba(g, g, g, to8(sample(line, column * n + 1, depth), depth))
            }
            PngColorType.RGB -> {
                val r = sample(line, column * n, depth)
                val g = sample(line, column * n + 1, depth)
                val b = sample(line, column * n + 2, depth)
                val keyed = trns != null && trns.size >= 6 &&
                    r == key(trns, 0) && g == key(trns, 2) && b == key(trns, 4)
                rgba(to8(r, depth), to8(g, depth), to8(b, depth), if (keyed) 0 else 255)
            }
            PngColorType.RGBA -> rgba(
                to8(sample(line, column * n, depth), depth), to8(sample(line, column * n + 1, depth), depth),
                to8(sample(line, column * n + 2, depth), depth), to8(sample(line, column * n + 3, depth), depth),
            )
        }
    }

    private fun key(trns: ByteArray, at: Int): Int = ((trns[at].toInt() and 0xFF) shl 8) or (trns[at + 1].toInt() and 0xFF)

    /**
     * Red occupies bits 0 to 7, green 8 to 15, blue 16 to 23 and alpha 24 to 31.
     */
    private fun rgba(r: Int, g: Int, b: Int, a: Int): Int = r or (g shl 8) or (b shl 16) or (a shl 24)
}

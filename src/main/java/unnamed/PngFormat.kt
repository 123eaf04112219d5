/*
 * Connects PngDecoder to the image-format interface. readMetadata decodes the whole file into one
 * frame, while createFrame reads only the first 26 bytes for the size and bits per pixel.
 */
package unnamed

/** The PNG image format: PngDecoder's pixels (not premultiplied) as a Bitmap32. */
object PngFormat : ImageFormat(arrayOf("png")) {
    override fun readMetadata(source: Source, options: Flow): ImageReadResult {
        val image = PngDecoder.decode(source.readAll())
        val bitmap = Bitmap32(image.width, image.height, image.pixels, false)
        return ImageReadResult(LazyValue { ImageData(listOf(ImageFrame(bitmap))) })
    }

    /** Reads the signature and the IHDR chunk only. */
    override fun createFrame(source: Source, options: Flow): FrameHeader {
        // These 26 bytes cover the signature, the IHDR length and type, width (16), height (20),
        // bit depth (24) and colour type (25).
        val header = ByteArray(26)
        if (source.read(header, 0, header.size) < header.size || !PngDecoder.isPng(header)) throw DataFormatError("not a PNG file")
        val bitDepth = header[24].toInt() and 0xFF
        val channels = (PngColorType.BY_CODE[header[25].toInt() and 0xFF] as PngColorType?)?.channels ?: throw DataFormatError("unknown PNG colour type")
        return FrameHeader(BitOps.readIntBE(header, 16), BitOps.readIntBE(header, 20), bitDepth * channels)
    }
}

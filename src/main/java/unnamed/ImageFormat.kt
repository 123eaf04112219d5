/*
 * Turns raw bytes or a resource path into a PixelGrid, while subclasses do the format-specific
 * parsing through readMetadata. decodeBytes wraps the bytes in a Source. decodeSuspend fetches
 * them from the path and passes path-specific options. Both end in decodeBitmap, which reads the
 * metadata and takes the bitmap of the first frame.
 */
package unnamed

import java.util.Locale

/**
 * Base class for image formats identified by their lower-cased, trimmed names.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
abstract class ImageFormat(
    formats: Array<String>
) : ResourceDecoder, BodyDecoder {

    /**
     * formats.first() throws NoSuchElementException on an empty array, so construction needs at
     * least one name.
     */
    init {
        // MIME type of the first format; the value is not kept
        StringBuilder("image/").append(formats.first())
    }

    val optionsLazy = LazyValue(EngineLambda(6, this))
    val supportedFormats: Set<String>

    /**
     * Locale.ROOT keeps the casing independent of the device locale, so " PNG " becomes "png", and
     * names that end up equal, such as "JPG" and "jpg", become one set entry.
     */
    init {
        val normalizedFormats = ArrayList<String>(formats.size)
        for (format in formats) {
            val label = format.lowercase(Locale.ROOT)
            normalizedFormats.add(label.trim())
        }
        supportedFormats = normalizedFormats.toSet()
    }

    override fun getOptions(): Flow = optionsLazy.value as Flow

    override fun decodeBytes(bytes: ByteArray, options: Flow, handler: DecodeHandler): Any? {
        return decodeBitmap(Source.of(bytes), options)
    }

    override suspend fun decodeSuspend(path: ResourcePath, options: Flow): Any? {
        val source = ResourceLoader.fetchBytes(path)
        return decodeBitmap(source, options.forPath(path))
    }

    fun decodeBitmap(source: Source, options: Flow): PixelGrid? {
        val result = readMetadata(source, options)
        val codecData = result.data.value as ImageData
        val imageFrame = codecData.frames.firstOrNull() as ImageFrame?
        return imageFrame?.bitmap() ?: run {
            Log2.error("No bitmap found")
            null
        }
    }

    override fun toString(): String {
        return "ImageFormat($supportedFormats)"
    }

    abstract fun readMetadata(source: Source, options: Flow): ImageReadResult

    abstract fun createFrame(source: Source, options: Flow): FrameHeader
}

/*
 * Decodes image data from a byte array or a ResourcePath into a PixelGrid. It tries one or two
 * decoders in order and returns the first success. loadFromSource reads a ByteSource fully into
 * memory and goes through loadImage with the path removed from the Flow.
 */
package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

object ImageLoader {

    @JvmField
    val log: Logger = Logger("ImageLoading")

    @JvmStatic
    suspend fun loadImage(
        path: ResourcePath? = null,
        bytes: ByteArray? = null,
        flow: Flow,
    ): PixelGrid {
        val io = if (path != null) flow.forPath(path) else flow
        var error: Throwable? = null

        // Decoders to try in order; a null entry stands for the default converter.
        val formats = when {
            !io.tryNative -> {
                ObjectUtils.singletonList(io.format)
            }

            io.format == null -> {
                ObjectUtils.singletonList(null)
            }

            // Example: with format F, preferFormat true tries F first and then the default
            // converter; false tries the default first and falls back to F.
            io.preferFormat -> {
                KotlinHelpers.listOf(
                    arrayOf(io.format, null),
                )
            }

            else -> KotlinHelpers.listOf(
                arrayOf(null, io.format),
            )
        }

        for (format in formats) {
            try {
                val decoder: BodyDecoder = format
                    ?: (DefaultBodyConverter.lazyInstance.value as NativeImageFormatProvider)

                val grid = if (bytes != null) {
                    decoder.decode(bytes, io)
                } else {
                    // With neither bytes nor a path, this NotImplementedError is caught by the
                    // Throwable branch below and logged, and the next format is tried.
                    if (path == null) throw NotImplementedError()
                    decoder.decodeFrom(path, io)
                }
                return grid as PixelGrid
            }
            catch (e: CancellationException) {
                throw e
            }
            catch (e: FileNotFoundException) {
                error = e
            }
            catch (e: Throwable) {
                error = e
                if (log.isEnabled(LogLevel.INFO))
                    log.log(LogLevel.INFO, e)
            }
        }

        // Every branch of the when yields at least one entry, so reaching here means every attempt
        // failed and error holds the last failure.
        throw error!!
    }

    @JvmStatic
    suspend fun loadFromSource(
        source: ByteSource,
        flow: Flow,
    ): PixelGrid {
        val bytes =
            ByteSources.readAll(source) as ByteArray

        val sc = flow.withoutPath()
        val grid = loadImage(null, bytes, sc)
        return grid
    }
}

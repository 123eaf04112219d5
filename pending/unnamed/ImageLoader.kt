package unnamed

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

object ImageLoader {

    @JvmField
    val log: wn0 = ml0.l("ImageLoading")

    @JvmStatic
    suspend fun loadImage(
        path: ResourcePath? = null,
        bytes: ByteArray? = null,
        flow: sc0,
    ): PixelGrid<*> {
        val io = if (path != null) flow.c(path) else flow
        var error: Throwable? = null

        // Decoders to try in order; a null entry stands for the default converter.
        val formats = when {
            !io.g -> {
                yf0.A(io.h)
            }

            io.h == null -> {
                yf0.A(null)
            }

            io.f -> {
                yf0.B(
                    arrayOf(io.h, null),
                )
            }

            else -> yf0.B(
                arrayOf(null, io.h),
            )
        }

        for (format in formats) {
            try {
                val decoder: BodyDecoder = format
                    ?: (DefaultBodyConverter.lazyInstance.value as BodyConverter)

                val grid = if (bytes != null) {
                    decoder.decode(bytes, io)
                } else {
                    // Without bytes, a path is required.
                    if (path == null) throw NotImplementedError()
                    decoder.decodePath(path, io)
                }
                return grid as PixelGrid<*>
            }
            catch (e: CancellationException) {
                throw e
            }
            catch (e: FileNotFoundException) {
                error = e
            }
            catch (e: Throwable) {
                error = e
                if (log.b(LogLevel.INFO))
                    log.a(LogLevel.INFO, e)
            }
        }

        // The last failure is rethrown. An empty format list leaves error null, and this throws
        // NullPointerException.
        throw error!!
    }

    @JvmStatic
    suspend fun loadFromSource(
        source: ee,
        flow: sc0,
    ): PixelGrid<*> {
        val bytes =
            ml0.t(source) as ByteArray

        val sc = flow.a()
        val grid = loadImage(null, bytes, sc)
        return grid
    }
}

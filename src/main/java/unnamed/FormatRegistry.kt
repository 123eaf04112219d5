package unnamed

/** The registered image formats: data is decoded by the first whose header reading accepts it. */
class FormatRegistry {
    val formats = LinkedHashSet<ImageFormat>()

    fun register(format: ImageFormat) {
        formats.add(format)
    }

    fun decodeBitmap(source: Source, flow: Flow): PixelGrid {
        for (format in formats) {
            val start = source.position
            val accepted = try {
                format.createFrame(source, flow)
                true
            } catch (e: Exception) {
                false
            }
            source.position = start
            if (accepted) format.decodeBitmap(source, flow)?.let { return it }
            source.position = start
        }
        throw DataFormatError("no registered image format reads this data")
    }
}

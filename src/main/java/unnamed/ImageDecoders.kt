package unnamed

/** The image formats the engine decodes itself (PNG, and what startup registers). */
object ImageDecoders {
    @JvmField
    val current: FormatRegistry = FormatRegistry().apply { register(PngFormat) }
}

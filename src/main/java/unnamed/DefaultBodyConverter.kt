package unnamed

/** The platform decoder used when no image format is given. */
object DefaultBodyConverter {
    @JvmField
    val lazyInstance = LazyValue { NativeImageFormatProvider.DEFAULT }
}

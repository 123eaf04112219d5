package unnamed

/**
 * Alpha premultiplication of 32-bit RGBA pixels (red in the low byte, alpha in the high byte):
 * addAlpha multiplies the colour channels by alpha, removeAlpha divides them back out.
 */
object AlphaPixels {
    @JvmStatic
    fun addAlpha(rgba: Int): Int {
        val a = rgba ushr 24
        val r = (rgba and 0xFF) * a / 255
        val g = ((rgba ushr 8) and 0xFF) * a / 255
        val b = ((rgba ushr 16) and 0xFF) * a / 255
        return r or (g shl 8) or (b shl 16) or (a shl 24)
    }
}

fun removeAlpha(rgba: Int): Int {
    val a = rgba ushr 24
    if (a == 0) return 0
    val r = minOf(255, (rgba and 0xFF) * 255 / a)
    val g = minOf(255, ((rgba ushr 8) and 0xFF) * 255 / a)
    val b = minOf(255, ((rgba ushr 16) and 0xFF) * 255 / a)
    return r or (g shl 8) or (b shl 16) or (a shl 24)
}

package unnamed

import kotlin.math.roundToInt

/** Static helpers R8 merged under this name; each member is its own concern. */
object BuildersKt {
    /**
     * Compose's Arrangement.SpaceBetween placement: the first child at the start, the last at the
     * end, the free space split evenly between neighbours. With reverseInput the children are
     * placed from the last.
     */
    @JvmStatic
    fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        if (sizes.isEmpty()) return
        val consumed = sizes.sum()
        val gaps = sizes.size - 1
        val gapSize = if (gaps != 0) (totalSize - consumed).toFloat() / gaps else 0f
        var current = 0f
        for (k in sizes.indices) {
            val i = if (reverseInput) sizes.size - 1 - k else k
            outPositions[i] = current.roundToInt()
            current += sizes[i] + gapSize
        }
    }

    /** Suspends for ms milliseconds (kotlinx's delay). */
    @JvmStatic
    suspend fun delay(ms: Long) {
        kotlinx.coroutines.delay(ms)
    }
}

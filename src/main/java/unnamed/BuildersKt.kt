package unnamed

import kotlin.math.roundToInt
import kotlin.time.toDuration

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

    /** A Row's default horizontal arrangement: children packed at the start. */
    @JvmField
    val ROW_ARRANGEMENT: HorizontalArrangement = Arrangements.start

    /**
     * The key for a group joined from left and right: the key already stored at the group when it
     * is that same pair (so the stored instance is reused), else null (the caller makes a PairKey).
     */
    @JvmStatic
    /** value in unit as a Duration (kotlin.time's toDuration). */
    fun toDuration(value: Double, unit: kotlin.time.DurationUnit): kotlin.time.Duration = value.toDuration(unit)

    @JvmStatic
    fun keyOf(storedKey: Any?, left: Any?, right: Any?): Any? =
        if (storedKey is PairKey && storedKey.left == left && storedKey.right == right) storedKey else null
}

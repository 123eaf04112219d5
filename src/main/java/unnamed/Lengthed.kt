package unnamed

/** A stream whose total length may be known. */
interface Lengthed {
    suspend fun isSeekable(): Boolean

    suspend fun getLength(): Long
}

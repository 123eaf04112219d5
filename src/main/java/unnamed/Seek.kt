package unnamed

/** A stream with a position. */
interface Seek {
    suspend fun seek()

    suspend fun currentPosition(): Long
}

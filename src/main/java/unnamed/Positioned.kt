package unnamed

/** A stream that counts the bytes taken from it. */
interface Positioned {
    suspend fun getBytesConsumed(): Long
}

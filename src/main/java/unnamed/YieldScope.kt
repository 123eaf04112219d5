package unnamed

/**
 * Receives the values a sequence producer yields; yieldItem suspends the producer until the next
 * value is asked for (Kotlin's SequenceScope).
 */
abstract class YieldScope {
    abstract suspend fun yieldItem(value: Any?)
}

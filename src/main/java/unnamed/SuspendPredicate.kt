package unnamed

/** A suspending test of one value (the predicate of a flow's dropWhile); returns a Boolean. */
fun interface SuspendPredicate {
    suspend fun test(value: Any?): Any?
}

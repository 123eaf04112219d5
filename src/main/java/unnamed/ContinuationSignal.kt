package unnamed

import kotlin.coroutines.Continuation

/**
 * A Signal that resumes a coroutine: with the value, or with the exception of an ErrorResult.
 */
class ContinuationSignal(private val continuation: Continuation<Any?>) : Signal {
    override fun resume(result: Any?) {
        if (result is ErrorResult) {
            continuation.resumeWith(Result.failure(result.exception))
        } else {
            continuation.resumeWith(Result.success(result))
        }
    }
}

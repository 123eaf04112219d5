package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The receiver of a sequence-building frame (kotlin's SequenceScope): emit hands one value out and
 * suspends the frame; iterating resumes it when the next value is asked for. The frame's own
 * completion is this object, which marks the sequence ended.
 */
class SceneLifecycleOwner : Iterator<Any?>, Continuation<Any?> {
    private var nextValue: Any? = null
    private var ready = false
    private var done = false
    private var step: Continuation<Any?>? = null

    /** Sets the frame that produces the values; it first runs when a value is asked for. */
    fun start(frame: Continuation<Any?>) {
        step = frame
    }

    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        nextValue = value
        ready = true
        step = continuation
        return COROUTINE_SUSPENDED
    }

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val frame = step ?: return false
            step = null
            frame.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        val value = nextValue
        nextValue = null
        return value
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        done = true
        result.getOrThrow()
    }
}

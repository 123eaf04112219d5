package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the decompiled suspend frames (kotlin's ContinuationImpl). resumeWith runs invokeSuspend; a
 * frame that completes hands its result to its completion, frame after frame in one loop, until a frame
 * suspends or a completion that is not such a frame is resumed.
 * kotlinx intercepts only kotlin's own frames, so a resume reaches these frames on whatever thread
 * produced it: resumeWith first dispatches to the context's dispatcher when that one asks for it.
 * (Kotlin, not Java: Kotlin subclasses see resumeWith only when it is declared with kotlin's Result.)
 */
abstract class Continuation2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, CoroutineStackFrame {

    /** One step of the state machine: returns COROUTINE_SUSPENDED or the frame's result. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A new frame of this lambda bound to completion, with the receiver value. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** A new frame of this one-argument lambda bound to completion. */
    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        // The frames read a result as the plain value or as kotlin's failure object.
        val raw = result.fold({ it }, { ResultKt.failureOf(it) })
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    private fun resumeHere(raw: Any?) {
        var current = this
        var param = raw
        while (true) {
            val next = current.completion!!
            var failure: Throwable? = null
            val value = try {
                current.invokeSuspend(param)
            } catch (e: Throwable) {
                failure = e
                null
            }
            if (failure == null && value === COROUTINE_SUSPENDED) return
            if (next is Continuation2) {
                current = next
                param = if (failure != null) ResultKt.failureOf(failure) else value
            } else {
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                return
            }
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name
}

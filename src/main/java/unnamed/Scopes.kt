package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement

/** Suspend calls for Kotlin callers that hold a decompiled suspend lambda as a plain object. */
object Scopes {
    /** kotlinx withContext with block, a suspend lambda of the form (CoroutineScope, Continuation) -> Any?. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /**
     * Runs block(value) at once on this thread, with newContext as its context (kotlinx's
     * withContextUndispatched, the emit of a flow collected in another context). countOrElement is
     * threadContextElements(newContext): when it is not 0, newContext's thread-context elements are
     * installed for the call and restored after it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val saved = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
            if (countOrElement != 0) {
                newContext.fold(saved) { list, element ->
                    if (element is ThreadContextElement<*>) {
                        val e = element as ThreadContextElement<Any?>
                        list.add(e to e.updateThreadContext(newContext))
                    }
                    list
                }
            }
            try {
                (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(value, object : Continuation<Any?> {
                    override val context: CoroutineContext
                        get() = newContext

                    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
                })
            } finally {
                for (i in saved.indices.reversed()) saved[i].first.restoreThreadContext(newContext, saved[i].second)
            }
        }
}

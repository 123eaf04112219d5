package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Suspend calls for Kotlin callers that hold a decompiled suspend lambda as a plain object. */
object Scopes {
    /** kotlinx withContext with block, a suspend lambda of the form (CoroutineScope, Continuation) -> Any?. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}

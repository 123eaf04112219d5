package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The number of ThreadContextElements in context (kotlinx's threadContextElements): how many
 * thread-local values a coroutine running in that context must install on the current thread.
 */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

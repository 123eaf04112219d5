package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The scope a state producer runs in (produceState): the state it produces, and the coroutine
 * context of the effect that runs it.
 */
class ScopedState(val state: AnimatedState<*>, override val coroutineContext: CoroutineContext) : CoroutineScope

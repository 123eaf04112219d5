package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The LaunchedEffect body of collectAsState: writes each value flow emits into state.
 */
fun collectIntoState(flow: Flow<Any?>, state: MutableState2<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect { state.value = it }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The engine's views (KorGE Views): the scope scenes and their coroutines run in. */
class NavigationService(override val coroutineContext: CoroutineContext) : CoroutineScope

package unnamed

import kotlin.coroutines.CoroutineContext

/** The resources a scene is given (KorGE Resources): the views' coroutine context and the resources root. */
class ViewResources(val context: CoroutineContext, val root: Any?)

package unnamed

import java.util.concurrent.CancellationException

/** Cancels a scene's coroutines when the scene is destroyed. */
class ScopeClosingException(message: String) : CancellationException(message)

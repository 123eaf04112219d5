package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The engine's views (KorGE Views): the scope scenes and their coroutines run in. */
class NavigationService(override val coroutineContext: CoroutineContext) : CoroutineScope {
    /** The settings folder; when null, the platform's per-user folder for appName is used. */
    @JvmField
    var configFolder: String? = null

    /** The game's identifier, the settings folder's name (korge's gameId default). */
    @JvmField
    var appName: String = "korgegame"
}

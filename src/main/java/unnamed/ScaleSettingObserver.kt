package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/**
 * Watches the animator duration scale setting: each change sends a signal on changes, which the
 * scale observer answers by reading the setting again.
 */
class ScaleSettingObserver(handler: Handler?, val changes: Channel<Any?>) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}

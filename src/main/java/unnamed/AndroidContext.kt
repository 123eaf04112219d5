package unnamed

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** The Android Context carried in a coroutine context; file systems over the app (assets) read it with getContext. */
class AndroidContext(val context: Context) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<AndroidContext> {
        @Volatile
        var last: Context? = null

        /** The element for [context]; it is also remembered for coroutines that carry none. */
        @JvmStatic
        fun fromContext(context: Context): AndroidContext {
            last = context.applicationContext ?: context
            return AndroidContext(context)
        }

        /** The calling coroutine's Android context, else the last one given to fromContext, else the running application. */
        suspend fun getContext(): Context =
            coroutineContext[Key]?.context ?: last ?: currentApplication()

        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
                ?: throw IllegalStateException("no Android context")
    }
}

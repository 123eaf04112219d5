/*
 * Hosts a scene as a coroutine scope whose context and root view are built lazily. attach must run
 * first; the navigator and container stay null until it does. notifySceneDestroyed cancels the
 * context's job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class SceneHost : Scene, CoroutineScope, ServiceRef {

    var context: ServiceScope? = null

    var navigator: NavigationService? = null

    var stateHolder: SceneContainer? = null

    override fun attach(context: ServiceScope) {
        this.context = context
        navigator = context.getService<NavigationService>()
        stateHolder = context.getService<SceneContainer>()
        context.getService<ResourcePath>()
    }

    val parentHolder = SizedBuffer(18)

    val observers = ObserverList()

    val listeners = ListenerRegistry()

    private val scene: Lazy<Any?> = lazy(SceneInitializer(this, 0))

    private val rootScene: Lazy<Any?> = lazy(SceneInitializer(this, 1))

    init {
        // Built but never kept.
        lazy(SceneInitializer(this, 2))
    }

    /** The scene's root view; the first use adds it to the scene container. */
    val sceneView: ObserverList
        get() = rootScene.value as ObserverList

    /**
     * Each read casts the buffer's value, so a value of another type stored there fails when read,
     * not when written.
     */
    override var parentScene: LockedStringMap?
        get() = parentHolder.value as LockedStringMap?
        set(value) {
            parentHolder.value = value
        }

    override val coroutineContext: CoroutineContext
        get() {
            return scene.value as CoroutineContext
        }

    suspend fun notifySceneDestroyed() {
        try {
            // Reading coroutineContext here builds the scene context if it was never read; a
            // context with no Job skips the cancel.
            coroutineContext[Job]?.cancel(
                ScopeClosingException("Scene.sceneAfterDestroyInternal:$this")
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other failure,
            // including one from building the context, is printed and swallowed.
            if (e is CancellationException) {
                throw e
            }
            e.printStackTrace()
        }
    }
}

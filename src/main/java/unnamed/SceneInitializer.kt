package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The lazy parts of a SceneHost. Kind 0: its coroutine context, the views' context with a child Job of the
 * views' Job. Kind 1: its root view (observers), added to the scene container. Kind 2: the resources root.
 */
class SceneInitializer(private val scene: SceneHost, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val views = scene.navigator!!.coroutineContext
            views + Job(views[Job])
        }
        1 -> scene.observers.also { scene.stateHolder!!.addChild(it) }
        else -> scene.context!!.getService<ResourcePath>()
    }
}

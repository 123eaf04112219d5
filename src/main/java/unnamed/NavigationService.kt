package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The engine's views (KorGE Views): the scope scenes and their coroutines run in, the stage (the root
 * view) and the input state; events dispatched here go to the handlers registered with onEvent.
 */
class NavigationService(override val coroutineContext: CoroutineContext) : EventDispatcher(), CoroutineScope {
    private val listenerHolder = SizedBuffer(18)

    override var listener: Listener?
        get() = listenerHolder.value as Listener?
        set(value) {
            listenerHolder.value = value
        }

    /** The root view; scenes and their views hang below it. */
    @JvmField
    val stage = StageView(this)

    /** The injector the views' context carries (InjectorElement), else a root injector of their own. */
    @JvmField
    val injector: ServiceScope = coroutineContext[InjectorElement]?.injector ?: ServiceScope(null, 0)

    /** The stage's size; KorGE's default virtual size until the start sets it. */
    @JvmField
    var virtualWidth = 640

    @JvmField
    var virtualHeight = 480

    /** The context the views' coroutines run in. */
    val context: CoroutineContext
        get() = coroutineContext

    /** The resources root (a lazy ResourcePath) the views' scenes load from. */
    @JvmField
    val config: Lazy<Any?> = ResourceRoots.resources

    /** Pointer and key state as the input listeners last saw it. */
    @JvmField
    val inputState = Input()

    /** Window coordinates to stage coordinates: through the inverse of the stage's transform. */
    @JvmField
    val coordinateMapper = ConstraintFunction { point ->
        val inverse = stage.matrix.invert()
        Point(inverse.mapX(point.x, point.y), inverse.mapY(point.x, point.y))
    }

    /** The settings folder; when null, the platform's per-user folder for appName is used. */
    @JvmField
    var configFolder: String? = null

    /** The game's identifier, the settings folder's name (korge's gameId default). */
    @JvmField
    var appName: String = "korgegame"

    private var lastUpdate = 0L

    /** One update pass (KorGE's views update): the stage's frame updaters get the time since the last pass, 0 the first time. */
    fun update() {
        val now = FrameClock.now().nanos
        val dt = if (lastUpdate == 0L) 0.0 else (now - lastUpdate) / 1.0E9
        lastUpdate = now
        stage.dispatchFrame(dt)
    }
}

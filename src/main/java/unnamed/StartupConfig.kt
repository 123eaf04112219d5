package unnamed

import kotlin.reflect.KClass

/**
 * The engine's start configuration (KorGE KorgeConfig), as far as the scene change reads it: the main
 * scene's class (null: no scene is shown) and whether the start then waits for the root scope to finish.
 */
class StartupConfig(
    @JvmField val scene: KClass<out SceneHost>?,
    @JvmField val completeAfterChange: Boolean
)

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The header's engine start (the app's main block on KorGE's Android view): views on the board's window,
 * each window update advancing the stage's frame updaters; then the NinjaScene (default sky), its sprites
 * loaded, on the stage with DragonFrameAction's mode 0 as its frame updater, the camera's target taken
 * each frame from the game's progress; the scene then goes to the controller's engine and progress
 * controller. The scene's coroutines run on the window's dispatcher, i.e. within the window's frames.
 */
object HeaderScene {
    @JvmStatic
    fun start(board: BoardModel): NavigationService {
        val window = board.window
        val views = NavigationService(window.coroutineDispatcher + Job())
        window.onEvent(RenderEvent.KEY) { event ->
            if ((event as RenderEvent).update) views.update()
        }
        views.launch {
            // loadTypeface reads no kind.
            val scene = NinjaScene(ConverterType(0), GameStage(), false, false, "#f5f2f2")
            scene.loadSprites()
            views.stage.addChild(scene)
            val updater = DragonFrameAction(board.settings, 0, scene)
            scene.subscribe(DispatchKey.frameKey) { dt ->
                board.settings.targetX.state.setValue(board.progress.progress.value)
                updater.invoke(scene, Timing(((dt as Double) * 1.0E9).toLong()))
            }
            board.engine.ninjaScene = scene
            board.progress.scene = scene
        }
        return views
    }
}

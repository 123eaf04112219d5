package unnamed;

/**
 * The header scene as the controller holds it (GameScreenContent2's boardView shows it): the
 * engine's window, which outlives the views made for it (a new GL surface after the old one was
 * lost resets the window's GL backend), the inputs the scene's frame updater reads, and the
 * controller's engine, whose ninjaScene is the scene once loaded.
 */
public final class BoardModel {
    public final AndroidGameWindow window = new AndroidGameWindow();
    public final SceneSettings settings = new SceneSettings();
    public final GameEngine engine;

    public BoardModel(GameEngine engine) {
        this.engine = engine;
    }
}

package unnamed;

/**
 * The header scene as the controller holds it (ScreenFrame's boardView shows it): the
 * engine's window, which outlives the views made for it (a new GL surface after the old one was
 * lost resets the window's GL backend), the inputs the scene's frame updater reads, the
 * controller's engine, whose ninjaScene is the scene once loaded, and the progress the scene
 * follows. The engine's views are started once, with the first view made for the window.
 */
public final class BoardModel {
    public final AndroidGameWindow window = new AndroidGameWindow();
    public final SceneSettings settings = new SceneSettings();
    public final GameEngine engine;
    public final ProgressController progress;
    public NavigationService views;

    public BoardModel(GameEngine engine, ProgressController progress) {
        this.engine = engine;
        this.progress = progress;
    }

    public void start() {
        if (this.views == null) {
            this.views = HeaderScene.start(this);
        }
    }
}

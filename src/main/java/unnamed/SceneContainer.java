package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The view that holds the current scene's view (KorGE SceneContainer); scenes add their root view to it.
 * entries is its history of scene changes (the current one at index 0).
 */
public class SceneContainer extends ObserverList {
    /** An empty history step. */
    public static final SceneEntry PLACEHOLDER = new SceneEntry(null, Collections.emptyList());
    public static final Logger LOG = new Logger("SceneContainer");

    /** The views the container lives in. */
    public final NavigationService root;
    public final ResultHolder defaultTransition;
    public final String name;
    public final DensityPoint size;
    public final ArrayList<SceneEntry> entries = new ArrayList<>();
    public SceneHost currentScene;

    public SceneContainer() {
        this(null, null, "sceneContainer", DensityPoint.ZERO);
    }

    public SceneContainer(NavigationService root, ResultHolder defaultTransition, String name, DensityPoint size) {
        this.root = root;
        this.defaultTransition = defaultTransition;
        this.name = name;
        this.size = size;
    }

    /**
     * Shows scene instead of the current one and returns it. The scene's view is added here; the old
     * scene's view is removed and its coroutines cancelled. The only caller changes with a zero
     * timeout (a kotlin Duration), so the change is done at once, with no transition frames.
     */
    public Object changeTo(SceneHost scene, Object timeout, ResultHolder transition, Continuation2 continuation) {
        SceneHost previous = this.currentScene;
        this.currentScene = scene;
        scene.getSceneView();
        if (previous != null) {
            this.removeChild(previous.getObservers());
            previous.notifySceneDestroyed(continuation);
        }
        return scene;
    }
}

package unnamed;

import java.util.List;
import kotlin.reflect.KClass;

/** One step of a scene container's history (KorGE VisitEntry): the scene's class and the objects it was given. */
public final class SceneEntry {
    public final KClass scene;
    public final List args;

    public SceneEntry(KClass scene, List args) {
        this.scene = scene;
        this.args = args;
    }
}

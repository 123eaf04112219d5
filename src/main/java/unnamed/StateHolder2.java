package unnamed;

/** The view that holds the current scene's view (KorGE SceneContainer); scenes add their root view to it. */
public class StateHolder2 extends ObserverList {
}

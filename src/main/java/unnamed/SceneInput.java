package unnamed;

/** One number the Compose side sets for the scene; the scene reads state on each frame. */
public final class SceneInput {
    public final MutableState2 state;

    public SceneInput(float initial) {
        this.state = StateSupport.mutableStateOf(initial);
    }
}

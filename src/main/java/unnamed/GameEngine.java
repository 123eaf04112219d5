package unnamed;

/** The controller's handle on the header's scene engine: the ninja scene once loaded, else null. */
public final class GameEngine {
    public NinjaScene ninjaScene;
}

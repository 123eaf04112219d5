package unnamed;

/**
 * What the game screen feeds the header scene each frame (DragonFrameAction's updater): pause, the ninja's move
 * input (-1..1), a second input that is read but unused, the camera's target x and the dragon's speed.
 */
public final class SceneSettings {
    public volatile boolean paused;
    public final SceneInput moveInput = new SceneInput(0.0f);
    public final SceneInput secondaryInput = new SceneInput(0.0f);
    public final SceneInput targetX = new SceneInput(500.0f);
    public final SceneInput dragonSpeed = new SceneInput(0.0f);
}

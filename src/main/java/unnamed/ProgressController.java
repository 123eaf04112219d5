package unnamed;

/**
 * The controller's link to the header scene for the game's progress: the ninja's target position
 * (progress), the error flash value (savedState: 0.5 after a conflicting move, 0 otherwise), and
 * the scene once it is loaded (null until then).
 */
public final class ProgressController {
    public final AtomicState progress = new AtomicState(GameController.START_PROGRESS);
    public final AtomicState savedState = new AtomicState(0.0F);
    public NinjaScene scene;

    public void setProgress(float value) {
        this.progress.setValue(value);
    }
}

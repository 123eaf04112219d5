package unnamed;

/**
 * A back callback of the HandlerDispatcher (androidx.activity OnBackPressedCallback): only an
 * enabled one receives the gesture's start, progress and cancellation.
 */
public abstract class ChangeHandler {
    public boolean enabled;

    public ChangeHandler(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onStart(ChangeInfo info);

    public abstract void onUpdate(ChangeInfo info);

    public abstract void onCancel();
}

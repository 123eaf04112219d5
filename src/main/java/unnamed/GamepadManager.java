package unnamed;

/**
 * A window's gamepad bookkeeping: the latest poll (updateEvent), which players were connected when
 * events were last sent, and the one connection event reused for every change
 * (GameWindow.dispatchGamepadUpdates).
 */
public final class GamepadManager {
    /** Gamepad slots, one per player index. */
    public static final int MAX = 4;
    public final EventDispatcher window;
    public final GamepadUpdateEvent updateEvent = new GamepadUpdateEvent();
    public final boolean[] connected = new boolean[MAX];
    public final GamepadConnectionEvent connectionEvent = new GamepadConnectionEvent();

    public GamepadManager(EventDispatcher window) {
        this.window = window;
    }
}

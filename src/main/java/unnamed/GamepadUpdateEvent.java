package unnamed;

/** The state of every gamepad slot (one per player index), sent after each gamepad poll. */
public final class GamepadUpdateEvent extends CodeVisitor implements Event {
    public static final EventTypeKey KEY = new EventTypeKey();
    public final GamepadState[] gamepads = new GamepadState[GamepadManager.MAX];

    public GamepadUpdateEvent() {
        for (int i = 0; i < this.gamepads.length; i++) {
            this.gamepads[i] = new GamepadState(i, 0);
        }
    }

    @Override
    public EventType getType() {
        return KEY;
    }
}

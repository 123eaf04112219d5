package unnamed;

/** A gamepad (by player index) was connected or disconnected; type says which. */
public final class GamepadConnectionEvent extends CodeVisitor implements Event {
    public GamepadConnectionType type = GamepadConnectionType.CONNECTED;
    public int gamepad;

    @Override
    public EventType getType() {
        return this.type;
    }
}

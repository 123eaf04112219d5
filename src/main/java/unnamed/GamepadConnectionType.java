package unnamed;

/** Whether a gamepad connection event reports a gamepad that appeared or one that went away; also the event's type. */
public enum GamepadConnectionType implements EventType {
    CONNECTED,
    DISCONNECTED
}

package unnamed;

/** What happened to a key: typed (a character), pressed or released. */
public enum KeyEventType implements EventType {
    TYPE, DOWN, UP;

    public static final KeyEventType[] ALL = values();
}

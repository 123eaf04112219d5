package unnamed;

/** An engine event that names its type, the key listeners register for. */
public interface Event {
    EventType getType();
}

package unnamed;

/** The key of a kind of engine event: listeners register for a type and get the events of that type. */
public interface EventType {
}

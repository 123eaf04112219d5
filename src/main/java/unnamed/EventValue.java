package unnamed;

/** A value an event carries (EventWrapper holds one). */
public interface EventValue {
}

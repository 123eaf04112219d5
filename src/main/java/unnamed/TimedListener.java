package unnamed;

/** Told of the events of a TimedHandler. */
public interface TimedListener {
    void onEvent(EventWrapper event);
}

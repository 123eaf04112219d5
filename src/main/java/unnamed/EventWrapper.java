package unnamed;

/** An event as listeners and collectors receive it: the value it carries, or null. */
public final class EventWrapper {
    public final EventValue value;

    public EventWrapper(EventValue value) {
        this.value = value;
    }
}

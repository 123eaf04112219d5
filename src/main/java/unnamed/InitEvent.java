package unnamed;

/** Sent once the window's GL surface exists, before the first render event. */
public final class InitEvent extends CodeVisitor implements Event {
    public static final EventTypeKey KEY = new EventTypeKey();

    @Override
    public EventType getType() {
        return KEY;
    }
}

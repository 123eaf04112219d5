package unnamed;

/** The per-frame update event; frameKey is its type, which views' frame updaters listen for; time is the frame's delta in seconds. */
public final class DispatchKey extends CodeVisitor implements Event {
    public static final EventTypeKey frameKey = new EventTypeKey();

    public double time;

    @Override
    public EventType getType() {
        return frameKey;
    }
}

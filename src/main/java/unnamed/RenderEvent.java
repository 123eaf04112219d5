package unnamed;

/** The window's per-frame event: update says the views should advance, render that they should draw. */
public final class RenderEvent extends CodeVisitor implements Event {
    public static final EventTypeKey KEY = new EventTypeKey();
    public boolean update = true;
    public boolean render = true;

    @Override
    public EventType getType() {
        return KEY;
    }
}

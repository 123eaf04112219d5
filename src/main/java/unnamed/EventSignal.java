package unnamed;

/** Handlers to be told of something that happens on a window (korlibs Signal); each is called with the value sent. */
public final class EventSignal {
    public final java.util.ArrayList<ResultFunction> handlers = new java.util.ArrayList<>();
}

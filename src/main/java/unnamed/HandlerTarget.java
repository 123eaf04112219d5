package unnamed;

/** Receives the values a HandlerNode hands on. */
public interface HandlerTarget {
    void onValue(Object value);
}

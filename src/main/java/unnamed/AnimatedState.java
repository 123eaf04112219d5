package unnamed;

/**
 * A read-only state: a value that composition (and the layout and draw observers) read, and are
 * told about when it changes.
 */
public interface AnimatedState<T> {
    T getValue();
}

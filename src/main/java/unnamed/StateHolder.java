/*
 * Wraps another ValueSource and keeps it in a final field. It adds nothing else of its own.
 */
package unnamed;

public final class StateHolder implements ValueSource {
    public final ValueSource source;

    public StateHolder(ValueSource source) {
        this.source = source;
    }
}

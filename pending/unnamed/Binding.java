/*
 * Immutable holder pairing a key object and a KeyPath with a StateHolder that the constructor
 * builds around the given transform.
 */
package unnamed;

public final class Binding {
    public final Object key;
    public final KeyPath source;
    public final StateHolder holder;

    public Binding(Object delegate, KeyPath p, Object transform) {
        this.source = p;
        StateHolder delegateAdapter = new StateHolder(1, transform);
        this.key = delegate;
        this.holder = delegateAdapter;
    }
}

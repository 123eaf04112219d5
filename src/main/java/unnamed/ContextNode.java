package unnamed;

/** A GL context in the context tree: its parent, whether it is disposed, and its extra map. */
public interface ContextNode {
    boolean isDisposed();

    ContextNode parent();

    LockedStringMap getTexture();

    void setTexture(LockedStringMap texture);
}

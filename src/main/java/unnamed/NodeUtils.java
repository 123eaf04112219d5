package unnamed;

/** LayoutNode helpers. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The host view the node is attached to; a detached node has none, which is an error here. */
    public static ViewConfig requireOwner(LayoutNode node) {
        ViewConfig owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}

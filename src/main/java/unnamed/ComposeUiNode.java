package unnamed;

/** A node the composer emits into the UI tree; LayoutNode is the only kind. */
public interface ComposeUiNode {
    /** ComposeUiNode's companion: the node constructor and setters. */
    NodeSetters Companion = NodeSetters.INSTANCE;
}

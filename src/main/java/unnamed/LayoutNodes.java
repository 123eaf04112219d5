package unnamed;

/** Tree lookups from modifier nodes. */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** The LayoutNode whose modifier chain holds node (null while detached). */
    public static LayoutNode parentOf(ModifierNode node) {
        return node.node.layoutNode;
    }

    /** Takes the last node off stack (a walk's pending nodes); null when there is none. */
    public static ModifierNode pop(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}

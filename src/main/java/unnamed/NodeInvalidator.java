package unnamed;

/** Invalidates an attached modifier node's work after its inputs changed, by its kinds. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
        LayoutNode owner = node.layoutNode;
        if (owner == null) {
            return;
        }
        if ((node.kindSet & (ModifierNode.KIND_LAYOUT | ModifierNode.KIND_PARENT_DATA)) != 0) {
            owner.invalidateMeasurements();
        }
        if ((node.kindSet & ModifierNode.KIND_DRAW) != 0) {
            owner.invalidateLayer();
        }
    }
}

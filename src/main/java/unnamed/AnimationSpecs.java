package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** Asks for the node's layout node to be drawn again. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateLayer();
        }
    }
}

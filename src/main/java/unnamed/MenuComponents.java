package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class MenuComponents {
    private MenuComponents() {
    }

    /** border(width dp, color, shape). */
    public static Modifier border(Modifier modifier, float width, long color, NodeFactory shape) {
        return modifier.then(new NodeElement("border", new Object[]{width, color, shape}, BorderNode::new, n -> {
            BorderNode node = (BorderNode) n;
            node.width = width;
            node.color = color;
            node.shape = shape;
        }));
    }
}

package unnamed;

/**
 * The layout node's constructor and setters used where composables emit a node (ComposeUiNode's
 * companion): the setters are ComposeNodeUpdater's opcodes 16 (measure policy), 18 (composition
 * locals), 15 (composite key hash) and 17 (modifier).
 */
public final class NodeSetters {
    private static final NodeConstructor CONSTRUCTOR = LayoutNode::new;

    private NodeSetters() {
    }

    public static NodeConstructor constructor() {
        return CONSTRUCTOR;
    }

    public static ComposeNodeUpdater setMeasurePolicy() {
        return ComposeNodeUpdater.SET_ALPHA;
    }

    public static ComposeNodeUpdater setLocals() {
        return ComposeNodeUpdater.SET_ROTATION;
    }

    public static ComposeNodeUpdater setKeyHash() {
        return ComposeNodeUpdater.SET_COMPOSITION_LOCAL;
    }

    public static ComposeNodeUpdater setModifier() {
        return ComposeNodeUpdater.SET_SCALE;
    }
}

package unnamed;

/**
 * A LayoutNode's modifier nodes, head (outermost) to tail (the inner coordinator's tail node),
 * and the coordinators built for them from outerCoordinator in to innerCoordinator.
 */
public final class NodeChain {
    public final LayoutNode layoutNode;
    public final InnerNodeCoordinator innerCoordinator;
    public NodeWrapper outerCoordinator;
    public ModifierNode head;
    public ModifierNode tail;

    public NodeChain(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.innerCoordinator = new InnerNodeCoordinator(layoutNode);
        this.outerCoordinator = this.innerCoordinator;
        this.tail = this.innerCoordinator.getTailNode();
        this.tail.coordinator = this.innerCoordinator;
        this.head = this.tail;
    }

    /**
     * Links nodes (outermost first) in front of the tail, sets the kind aggregates and builds a
     * coordinator for each layout node; other nodes join the coordinator of the nearest layout
     * node after them.
     */
    public void rebuild(ModifierNode[] nodes) {
        ModifierNode next = this.tail;
        next.parent = null;
        int aggregate = next.kindSet;
        next.aggregateChildKindSet = aggregate;
        NodeWrapper coordinator = this.innerCoordinator;
        coordinator.entities.clear();
        coordinator.wrappedBy = null;
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModifierNode node = nodes[i];
            node.child = next;
            next.parent = node;
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
            if (node instanceof LayoutModifier) {
                LayoutModifierWrapper wrapper = new LayoutModifierWrapper(this.layoutNode, node);
                wrapper.wrapped = coordinator;
                coordinator.wrappedBy = wrapper;
                coordinator = wrapper;
            }
            node.coordinator = coordinator;
            if (node instanceof DrawModifierNode || node instanceof PointerInputNode) {
                coordinator.entities.add(0, node);
            }
            next = node;
        }
        next.parent = null;
        this.head = next;
        this.outerCoordinator = coordinator;
    }
}

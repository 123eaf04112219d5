package unnamed;

/** A LayoutNode's layout state holder; measurePass is what its parent measures and places. */
public final class MeasurePassDelegate {
    public final LayoutNode layoutNode;
    public final NodeCoordinator measurePass;
    /** Whether the node left its parent's lookahead; this runtime has no lookahead, so it stays false. */
    public boolean detachedFromParentLookahead;

    public MeasurePassDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePass = new NodeCoordinator(layoutNode);
    }
}

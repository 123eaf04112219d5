package unnamed;

/** A LayoutNode's layout state holder; measurePass is what its parent measures and places. */
public final class MeasurePassDelegate {
    public final LayoutNode layoutNode;
    public final NodeCoordinator measurePass;

    public MeasurePassDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.measurePass = new NodeCoordinator(layoutNode);
    }
}

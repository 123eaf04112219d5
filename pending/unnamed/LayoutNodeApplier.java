package unnamed;

/**
 * The NodeApplier of compositions of layout nodes: children are inserted, removed and moved on
 * the parent LayoutNode.
 */
public final class LayoutNodeApplier implements NodeApplier {
    public static final LayoutNodeApplier INSTANCE = new LayoutNodeApplier();

    @Override
    public void insert(Object parent, int index, Object node) {
        ((LayoutNode) parent).insertAt(index, (LayoutNode) node);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((LayoutNode) parent).removeAt(index, count);
    }

    @Override
    public void move(Object parent, int from, int to, int count) {
        ((LayoutNode) parent).move(from, to, count);
    }
}

/*
 * Casts parent and node to LayoutNode and passes each insert, remove or move to that node's tree
 * edit, which also attaches or detaches children and asks for a new measure.
 */
package unnamed;

/** Applies the composer's child changes to LayoutNodes. */
public final class LayoutNodeApplier implements NodeApplier {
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

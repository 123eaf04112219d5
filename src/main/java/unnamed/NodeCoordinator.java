package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Measurable and Placeable a parent's measure policy sees for a child LayoutNode (Compose's
 * MeasurePassDelegate): measuring it measures the child's outer coordinator; placing it places
 * that coordinator and then lays out the child's own children.
 */
public final class NodeCoordinator extends BoundsLayout implements MeasureNode {
    public final LayoutNode layoutNode;
    /** How the parent measured this node last (3: in its measure block). */
    public int measuredByParent;
    public final LayoutState layoutState = new LayoutState();
    public final MeasureState alignmentLines = new MeasureState();
    public boolean isPlaced;
    public long lastConstraints;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public InnerNodeCoordinator innerCoordinator() {
        return this.layoutNode.nodes.innerCoordinator;
    }

    /** The children's measurables, in child order. */
    public List childMeasurables() {
        NodeList children = this.layoutNode.children();
        List list = new ArrayList(children.size);
        for (int i = 0; i < children.size; i++) {
            list.add(((LayoutNode) children.content[i]).layoutDelegate.measurePass);
        }
        return list;
    }

    @Override
    public BoundsLayout measure(long constraints) {
        this.lastConstraints = constraints;
        this.layoutState.phase = 0;
        NodeWrapper outer = this.layoutNode.nodes.outerCoordinator;
        outer.measure(constraints);
        setGravity(constraints);
        setSize(((long) outer.width << 32) | (outer.height & 0xffffffffL));
        this.layoutState.phase = 2;
        MeasureResult inner = innerCoordinator().measureResult;
        this.alignmentLines.lines.clear();
        if (inner != null) {
            this.alignmentLines.lines.putAll(inner.getAlignmentLines());
        }
        return this;
    }

    @Override
    public Object getParentData() {
        return this.layoutNode.parentData();
    }

    @Override
    public Object getContent() {
        return this.layoutNode.parentData();
    }

    /** placeAt: places the outer coordinator at position (in the parent's inner coordinator). */
    @Override
    public void measure(long position, float zIndex, ResultFunction layerBlock) {
        this.layoutNode.zIndex = zIndex;
        this.layoutNode.nodes.outerCoordinator.measure(position, zIndex, layerBlock);
    }

    /** Marks the node placed and lays out its children. */
    public void markPlaced() {
        this.isPlaced = true;
        layoutChildren();
    }

    /** Runs the inner coordinator's placement block; children it does not place stay unplaced. */
    public void layoutChildren() {
        InnerNodeCoordinator inner = innerCoordinator();
        if (inner.measureResult == null) {
            return;
        }
        this.layoutState.phase = 1;
        NodeList children = this.layoutNode.children();
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).layoutDelegate.measurePass.isPlaced = false;
        }
        inner.measureResult.placeChildren();
        this.layoutState.needsLayout = false;
        this.layoutState.needsChildLayout = false;
        this.alignmentLines.dirty = false;
        this.layoutState.phase = 2;
    }
}

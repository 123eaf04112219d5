/*
 * Acts as the innermost coordinator of a layout node, where work passes from the node to its child
 * layout nodes. Hit testing walks placed children from last to first and can stop early; drawing
 * walks them first to last, then draws any interop view and, when the owner asks, a red outline.
 * Measuring tags every child and runs the node's measure policy on the child measurables, while
 * placement places this coordinator and reports it placed. Alignment lines come from the lookahead
 * delegate when one exists, otherwise from a fresh layout of the children.
 */
package unnamed;

import kotlin.ResultKt;

public final class InnerNodeCoordinator extends NodeWrapper {
    /**
     * Red paint with stroke width 1, shared by all instances and used only to outline bounds in
     * drawContent.
     */
    public static final Paint2 BOUNDS_PAINT;

    static {
        Paint2 paint = ObjectUtils.newPaint();
        paint.setColor(Color3.RED);
        paint.androidPaint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        BOUNDS_PAINT = paint;
    }

    public final TailModifierNode layoutNode;
    /**
     * Set only when the node has a lookahead at construction or after ensureDelegate;
     * getAlignmentLine defers to it whenever it is set.
     */
    public DelegateNode delegate;

    public InnerNodeCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        TailModifierNode node = new TailModifierNode();
        node.flags = 0;
        // The tail node starts with no flags and points back to this coordinator as owner;
        // getTailNode returns it.
        this.layoutNode = node;
        node.owner = this;
        this.delegate = layoutNode.lookahead != null ? new DelegateNode(this) : null;
    }

    @Override 
    public ModifierNode getTailNode() { return this.layoutNode; }

    @Override 
    public void hitTestChildren(HitTestTarget pool, long pointerPosition, HitTestResult hit, boolean after, boolean cleanup) {
        LayoutNode layoutNode = this.ownerNode;
        // Children are scanned only when the pool accepts this node and the pointer counts as
        // inside: a valid position with no clip shape, or one inside the clip shape.
        boolean perpendicular = pool.accepts(layoutNode);
        boolean isTouch = false;
        if (perpendicular) {
            if (Offset.isValid(pointerPosition)) {
                Drawable2 shape = this.layerShape;
                if (shape == null || !this.isClipping) {
                    isTouch = true;
                } else if (shape.contains(pointerPosition)) {
                    isTouch = true;
                }
            }
            // A miss may still count when after is true and the minimum touch target gives a
            // finite distance; cleanup is then turned off for the child calls.
            if (!isTouch && after) {
                float dist = touchTargetDistance(pointerPosition, this.minimumTouchTargetSize());
                if (!Float.isInfinite(dist) && !Float.isNaN(dist)) {
                    isTouch = true;
                    cleanup = false;
                }
            }
        }
        if (!isTouch) return;

        int size = hit.index;
        NodeList nodes = layoutNode.sortedChildren();
        int nodesSize = nodes.size;
        if (nodesSize > 0) {
            // Children are visited from the last sorted child back to the first.
            int i = nodesSize - 1;
            Object[] data = nodes.content;
            while (true) {
                LayoutNode child = (LayoutNode) data[i];
                if (child.isPlaced()) {
                    pool.childHitTest(child, pointerPosition, hit, after, cleanup);
                    // The packed result holds a float in its high 32 bits and an int in its low 32
                    // bits. A negative float with a nonzero int, e.g. 0xBF800000_00000001 giving
                    // -1.0f and 1, ends the scan unless continueToSiblings is set, in which case
                    // index moves to the last entry and the scan goes on.
                    long r = hit.closestDistance();
                    float rx = Float.intBitsToFloat((int) (r >> 32));
                    if (rx < 0.0f && (int) (r & 0xffffffffL) != 0) {
                        if (!hit.continueToSiblings) break;
                        hit.index = hit.size - 1;
                    }
                }
                if (i == 0) break;
                i--;
            }
        }
        // hit.index is restored to its value on entry, whether the loop ran to the end or broke
        // early.
        hit.index = size;
    }

    @Override 
    public void drawContent(Canvas2 canvas, DrawState drawState) {
        LayoutNode layoutNode = this.ownerNode;
        // The owner is fetched before any child is drawn; its showLayoutBounds setting decides the
        // outline at the end.
        ViewConfig config = NodeUtils.requireOwner(layoutNode);
        NodeList nodes = layoutNode.sortedChildren();
        int nodesSize = nodes.size;
        if (nodesSize > 0) {
            Object[] data = nodes.content;
            int i = 0;
            // Placed children draw in sorted order from first to last, so later children draw
            // after earlier ones; unplaced children are skipped.
            while (true) {
                LayoutNode child = (LayoutNode) data[i];
                if (child.isPlaced()) {
                    child.draw(canvas, drawState);
                }
                i++;
                if (i >= nodesSize) break;
            }
        }
        if (layoutNode.interopViewFactoryHolder != null) {
            layoutNode.interopViewFactoryHolder.draw(canvas.nativeCanvas);
        }
        if (config.getShowLayoutBounds()) {
            drawBorder(canvas, BOUNDS_PAINT);
        }
    }

    @Override 
    public void performPlacement(long position, float zIndex, ResultFunction layoutDirection) {
        placeSelf(position, zIndex, layoutDirection);
        // With suppressRelayout set the coordinator is still moved, but onPlaced and the placed
        // mark are skipped.
        if (!this.suppressRelayout) {
            this.onPlaced();
            this.ownerNode.layoutDelegate.measurePass.markPlaced();
        }
    }

    @Override
    public int getAlignmentLine(AlignmentLine line) {
        // With a lookahead delegate the query is answered there and none of the measure state
        // below is touched.
        DelegateNode delegate = this.delegate;
        if (delegate != null) {
            return delegate.getAlignmentLine(line);
        }

        LayoutNode ln = ownerNode;
        NodeCoordinator coord = ln.layoutDelegate.measurePass;
        
        LayoutState layoutState = coord.layoutState;
        MeasureState mState = coord.alignmentLines;
        // Phase 1 records a query made during layout and, if alignment lines are dirty, requests
        // layout of the node and its children; any other phase records a query made during
        // measure.
        if (layoutState.phase == 1) {
            mState.queriedDuringLayout = true;
            if (mState.dirty) {
                layoutState.needsLayout = true;
                layoutState.needsChildLayout = true;
            }
        } else {
            mState.queriedDuringMeasure = true;
        }
        
        // The inner coordinator is marked as querying alignment exactly while layoutChildren runs,
        // and the mark is cleared right after.
        coord.innerCoordinator().isQueryingAlignment = true;
        coord.layoutChildren();
        coord.innerCoordinator().isQueryingAlignment = false;
        
        Integer val = (Integer) mState.lines.get(line);
        // A line missing from the map yields Integer.MIN_VALUE, so callers must treat that value
        // as absent.
        return val != null ? val : Integer.MIN_VALUE;
    }

    @Override 
    public BoundsLayout measure(long constraints) {
        setMeasurementConstraints(constraints);

        LayoutNode ln = this.ownerNode;
        NodeList children = ln.children();
        int childCount = children.size;
        if (childCount > 0) {
            Object[] data = children.content;
            int i = 0;
            while (true) {
                MeasurePassDelegate mpd = ((LayoutNode) data[i]).layoutDelegate;
                // Each direct child gets measuredByParent 3 before the policy runs; with no
                // children the loop is skipped.
                mpd.measurePass.measuredByParent = 3;
                if (++i >= childCount) break;
            }
        }
        
        // The policy measures with this coordinator as scope, the children's measurables and the
        // same constraints; its result is stored before onMeasured runs.
        setMeasureResult(ln.measurePolicy.measure(this, ln.layoutDelegate.measurePass.childMeasurables(), constraints));
        onMeasured();

        return this;
    }

    @Override 
    public void ensureDelegate() {
        // Creates the delegate once; later calls keep the existing one.
        if (delegate == null) delegate = new DelegateNode(this);
    }

    @Override 
    public Delegate getDelegate() { return this.delegate; }
}

package unnamed;

import android.view.ViewConfiguration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A node of the UI tree: children, a measure policy, and a modifier chain turned into modifier
 * nodes and coordinators (nodes). The owner (the host view) measures, places and draws the tree
 * from the root; any change here asks the owner for a new layout or draw.
 */
public final class LayoutNode implements ComposeUiNode {
    /** The view holder of an AndroidView node (null for other nodes). */
    public ViewFactoryHolder interopViewFactoryHolder;

    /** The policy until one is set: places children at the origin and wraps the largest. */
    public static final MeasurePolicy DEFAULT_POLICY = new BoxPolicy(Alignments.topStart, false);
    public static final Density DEFAULT_DENSITY = new FixedDensity(1.0f, 1.0f);

    public MeasurePolicy measurePolicy = DEFAULT_POLICY;
    /** The composition locals in effect at this node (the composer's CompositionData). */
    public Object compositionLocalMap;
    public Density density = DEFAULT_DENSITY;
    public TextDirection layoutDirection = TextDirection.Ltr;
    public ViewConfiguration viewConfiguration;
    public final NodeChain nodes;
    public final MeasurePassDelegate layoutDelegate;
    /** The lookahead root; this runtime has no lookahead, so it stays null. */
    public LayoutNode lookahead;
    public final int semanticsId;
    public float zIndex;
    public ViewConfig owner;
    public LayoutNode parent;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    private final NodeList children = new NodeList(new Object[16]);
    private final NodeList sorted = new NodeList(new Object[16]);
    private ModifierElement[] elements = new ModifierElement[0];
    private ModifierNode[] modifierNodes = new ModifierNode[0];

    private static int nextId;

    public LayoutNode() {
        this.semanticsId = ++nextId;
        this.nodes = new NodeChain(this);
        this.layoutDelegate = new MeasurePassDelegate(this);
    }

    public LayoutNode getParent() {
        return this.parent;
    }

    public NodeList children() {
        return this.children;
    }

    /** Children in drawing order: by zIndex, ties in child order. */
    public NodeList sortedChildren() {
        this.sorted.clear();
        for (int i = 0; i < this.children.size; i++) {
            this.sorted.add(this.children.content[i]);
        }
        Arrays.sort(this.sorted.content, 0, this.sorted.size, (a, b) -> Float.compare(((LayoutNode) a).placedZIndex(), ((LayoutNode) b).placedZIndex()));
        return this.sorted;
    }

    /** The zIndex the node is drawn at among its siblings: its placement's plus those of its zIndex modifiers. */
    public float placedZIndex() {
        float z = 0.0f;
        for (NodeWrapper c = this.nodes.outerCoordinator; c != null; c = c.wrapped) {
            z += c.zIndex;
        }
        return z;
    }

    public boolean isPlaced() {
        return this.layoutDelegate.measurePass.isPlaced;
    }

    public boolean isAttached() {
        return this.owner != null;
    }

    // ---- tree edits (the applier's operations)

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        this.children.add(index, child);
        if (this.owner != null) {
            child.attach(this.owner);
        }
        invalidateMeasurements();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = (LayoutNode) this.children.removeAt(index);
            if (this.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateMeasurements();
    }

    public void move(int from, int to, int count) {
        for (int i = 0; i < count; i++) {
            int f = from > to ? from + i : from;
            int t = from > to ? to + i : to + count - 2;
            Object child = this.children.removeAt(f);
            this.children.add(t, child);
        }
        invalidateMeasurements();
    }

    public void removeAll() {
        removeAt(0, this.children.size);
    }

    public void attach(ViewConfig owner) {
        this.owner = owner;
        for (ModifierNode node = this.nodes.head; node != null; node = node.child) {
            if (!node.isAttached) {
                node.markAttached(this);
            }
        }
        for (int i = 0; i < this.children.size; i++) {
            ((LayoutNode) this.children.content[i]).attach(owner);
        }
    }

    public void detach() {
        for (int i = 0; i < this.children.size; i++) {
            ((LayoutNode) this.children.content[i]).detach();
        }
        for (ModifierNode node = this.nodes.head; node != null; node = node.child) {
            if (node.isAttached) {
                node.markDetached();
            }
        }
        this.owner = null;
    }

    // ---- the node setters

    public void setMeasurePolicy(MeasurePolicy policy) {
        if (!policy.equals(this.measurePolicy)) {
            this.measurePolicy = policy;
            invalidateMeasurements();
        }
    }

    public void setDensity(Density density) {
        if (density != null && !density.equals(this.density)) {
            this.density = density;
            invalidateMeasurements();
        }
    }

    /**
     * Turns the chain into nodes: an element of the same class as the one at the same position
     * before updates that node (unless equal); others get new nodes, and dropped nodes detach.
     */
    public void setModifier(Modifier modifier) {
        if (modifier.equals(this.modifier)) {
            return;
        }
        this.modifier = modifier;
        List list = new ArrayList();
        modifier.foldIn(list, COLLECT);
        ModifierElement[] newElements = (ModifierElement[]) list.toArray(new ModifierElement[0]);
        ModifierNode[] newNodes = new ModifierNode[newElements.length];
        boolean[] kept = new boolean[this.modifierNodes.length];
        for (int i = 0; i < newElements.length; i++) {
            ModifierElement element = newElements[i];
            if (i < this.elements.length && this.elements[i].nodeKind() == element.nodeKind()) {
                ModifierNode node = this.modifierNodes[i];
                if (!this.elements[i].equals(element)) {
                    element.update(node);
                }
                newNodes[i] = node;
                kept[i] = true;
            } else {
                newNodes[i] = element.create();
            }
        }
        for (int i = 0; i < this.modifierNodes.length; i++) {
            if (!kept[i] && this.modifierNodes[i].isAttached) {
                this.modifierNodes[i].markDetached();
            }
        }
        this.elements = newElements;
        this.modifierNodes = newNodes;
        this.nodes.rebuild(newNodes);
        if (this.owner != null) {
            for (ModifierNode node : newNodes) {
                if (!node.isAttached) {
                    node.markAttached(this);
                }
            }
        }
        invalidateMeasurements();
    }

    private static final Function2 COLLECT = (acc, element) -> {
        if (element instanceof ModifierElement) {
            ((List) acc).add(element);
        }
        return acc;
    };

    /** The parent data left by the parent-data nodes, applied from the innermost outwards. */
    public Object parentData() {
        Object data = null;
        for (ModifierNode node = this.nodes.tail; node != null; node = node.parent) {
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(this.density, data);
            }
        }
        return data;
    }

    // ---- invalidation

    public void invalidateMeasurements() {
        if (this.owner != null) {
            this.owner.onRequestMeasure(this);
        }
    }

    public void invalidateLayer() {
        if (this.owner != null) {
            this.owner.onInvalidate(this);
        }
    }

    public void invalidateLayers() {
        invalidateLayer();
    }

    // ---- passes run by the owner

    /** Measures this node as a root in the given constraints and places it at the origin. */
    public void measureAndLayoutAsRoot(long constraints) {
        NodeCoordinator pass = this.layoutDelegate.measurePass;
        pass.measure(constraints);
        pass.measure(0L, 0.0f, null);
    }

    public void draw(Canvas2 canvas, DrawState drawState) {
        this.nodes.outerCoordinator.draw(canvas, drawState);
    }

    /** Hit-tests a position given in the parent's inner coordinator space. */
    public void hitTest(HitTestTarget target, long positionInParent, HitTestResult hit, boolean isTouchEvent, boolean isInLayer) {
        NodeWrapper outer = this.nodes.outerCoordinator;
        outer.hitTest(target, outer.fromParent(positionInParent), hit, isTouchEvent, isInLayer);
    }

    @Override
    public String toString() {
        return "LayoutNode#" + this.semanticsId + " children: " + this.children.size + " policy: " + this.measurePolicy;
    }
}

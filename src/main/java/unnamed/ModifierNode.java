package unnamed;

/**
 * One node of a LayoutNode's modifier chain (Modifier.Node). kindSet has a bit per capability the
 * node's class has (2 layout, 4 draw, 16 pointer input, 64 parent data); aggregateChildKindSet
 * is the union of the kinds of this node and all nodes after it. node is the node itself (a
 * delegate's node is its delegating node).
 */
public class ModifierNode {
    public static final int KIND_LAYOUT = 2;
    public static final int KIND_DRAW = 4;
    public static final int KIND_POINTER_INPUT = 16;
    public static final int KIND_PARENT_DATA = 64;
    /** Reads composition locals (told when the node's locals change). */
    public static final int KIND_LOCALS = 32768;

    public ModifierNode node = this;
    public int kindSet = kindsOf(this);
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean isAttached;
    public boolean pendingInvalidation;
    /** The coordinator that measures (layout nodes) or draws and hit-tests this node. */
    public NodeWrapper coordinator;
    public LayoutNode layoutNode;

    static int kindsOf(Object node) {
        int kinds = 1;
        if (node instanceof LayoutModifier) kinds |= KIND_LAYOUT;
        if (node instanceof DrawModifierNode) kinds |= KIND_DRAW;
        if (node instanceof PointerInputNode) kinds |= KIND_POINTER_INPUT;
        if (node instanceof ParentDataNode) kinds |= KIND_PARENT_DATA;
        if (node instanceof LocalConsumerNode) kinds |= KIND_LOCALS;
        return kinds;
    }

    /** Called when the node joins an attached LayoutNode. */
    public void onAttach() {
    }

    /** Called when the node leaves its LayoutNode. */
    public void onDetach() {
    }

    /** Called when the node is reused for other content; nodes holding caches drop them. */
    public void onReset() {
    }

    public final void markAttached(LayoutNode owner) {
        this.layoutNode = owner;
        this.isAttached = true;
        onAttach();
        if (this.pendingInvalidation) {
            this.pendingInvalidation = false;
            owner.invalidateMeasurements();
        }
    }

    public final void markDetached() {
        onDetach();
        this.isAttached = false;
        if (this.scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
            this.scope = null;
        }
    }

    private kotlinx.coroutines.CoroutineScope scope;

    /** The node's coroutine scope on the main thread; cancelled when the node is detached. */
    public final kotlinx.coroutines.CoroutineScope nodeScope() {
        if (this.scope == null) {
            this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return this.scope;
    }
}

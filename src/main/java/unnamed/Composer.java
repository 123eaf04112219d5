package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer. The slot table is a tree of groups (SlotGroup); a pass walks it with a cursor per
 * open group. A started group that matches the next child by key (and data key) is reused with
 * what it remembered; a replace group that does not match replaces that child; other groups look
 * further on among the remaining children (movable groups move) before a new group is inserted,
 * below which inserting is true. Children and slots left unvisited when their group ends are
 * removed, and the remembered values in them forgotten. Nodes hang in their node group; when a
 * node group ends its node gets the nodes emitted under it, in order, through the NodeApplier.
 * Values remembered, forgotten and side effects are told when the pass is applied (applyChanges).
 * remember: rememberedValue() gives the next slot of the group (Sentinel.empty when there is none
 * yet), updateRememberedValue writes that slot. changed(v) takes a slot too.
 */
public final class Composer {
    public static final int NODE_KEY = 125;
    public static final int PROVIDER_KEY = 201;
    public static final int DEFAULTS_KEY = -127;

    public boolean inserting;
    public int compoundKeyHash;
    public final SlotReader reader = new SlotReader(this);
    public boolean reusing;
    public int reusingGroup = -1;
    /** Nodes emitted so far directly in the group being composed. */
    public int emittedNodes;
    public final ChangeListWriter changeListWriter = new ChangeListWriter(this);
    /** Restart scopes waiting to be recomposed (see ComposerHelpers.removeRange). */
    public final ArrayList<RestartScope> invalidations = new ArrayList<>();
    public final Composition composition;

    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame top;
    private CompositionData locals = CompositionData.EMPTY;
    private boolean providersInvalid;
    private int nextGroupId = 1;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** One open group: the next child and slot to visit, and what to restore when it ends. */
    private static final class Frame {
        final SlotGroup group;
        final boolean inserting;
        int child;
        int slot;
        /** Whether the slot before `slot` was read and not yet written. */
        boolean slotRead;
        int emitted;
        int savedHash;
        CompositionData savedLocals;
        boolean savedProvidersInvalid;

        Frame(SlotGroup group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    public Composer(Composition composition) {
        this.composition = composition;
    }

    final SlotGroup newRootGroup(Object rootNode) {
        SlotGroup root = new SlotGroup(0, null, null, nextGroupId++);
        root.isNode = true;
        root.node = rootNode;
        root.attached = new ArrayList<>();
        root.locals = CompositionData.EMPTY;
        return root;
    }

    // ----- passes

    /** Composes content from the root group (the whole composition). */
    final void composeRoot(SlotGroup root, CompositionData rootLocals, Function2 content) {
        stack.clear();
        locals = rootLocals;
        providersInvalid = false;
        compoundKeyHash = 0;
        top = new Frame(root, root.children.isEmpty() && root.slots.isEmpty());
        inserting = top.inserting;
        stack.add(top);
        reader.update(root, 0);
        if (content != null) {
            content.invoke(this, 1);
        }
        endFrame();
        stack.clear();
        top = null;
        inserting = false;
    }

    /** Re-runs the update block of scope in place: its group is started again from its parent. */
    final void recomposeScope(RestartScope scope) {
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        stack.clear();
        locals = group.locals;
        providersInvalid = false;
        compoundKeyHash = group.parentHash;
        top = new Frame(parent, false);
        top.child = parent.children.indexOf(group);
        top.slot = parent.slots.size();
        inserting = false;
        stack.add(top);
        reader.update(parent, top.child);
        scope.block.invoke(this, 1);
        stack.clear();
        top = null;
        SlotGroup nodeGroup = parent;
        while (!nodeGroup.isNode) {
            nodeGroup = nodeGroup.parent;
        }
        attachChildren(nodeGroup);
    }

    /** Tells remembered values they left or entered the composition, then runs side effects. */
    final void applyChanges() {
        ChangeList.Operations operations = changeListWriter.changeList.operations;
        for (int i = 0; i < operations.ops.size(); i++) {
            if (operations.ops.get(i) == GroupOperations.DEACTIVATE) {
                deactivate(operations.groups.get(i));
            }
        }
        operations.clear();
        ArrayList<RememberObserver> leaving = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = leaving.size() - 1; i >= 0; i--) {
            leaving.get(i).onForgotten();
        }
        ArrayList<RememberObserver> entering = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : entering) {
            observer.onRemembered();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Removes every group (the composition is disposed). */
    final void removeAll(SlotGroup root) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            forgetGroup(root.children.get(i));
        }
        root.children.clear();
        for (int i = root.slots.size() - 1; i >= 0; i--) {
            forgetValue(root.slots.get(i));
        }
        root.slots.clear();
        attachChildren(root);
    }

    // ----- groups

    final SlotGroup nextChild() {
        if (top == null || top.inserting || top.child >= top.group.children.size()) {
            return null;
        }
        return top.group.children.get(top.child);
    }

    final void skipNextChild() {
        if (nextChild() != null) {
            top.child++;
            reader.update(top.group, top.child);
        }
    }

    private SlotGroup startGroup(int key, Object dataKey, boolean replace) {
        Frame frame = top;
        SlotGroup parent = frame.group;
        SlotGroup group = null;
        if (!frame.inserting) {
            ArrayList<SlotGroup> children = parent.children;
            int index = frame.child;
            if (index < children.size()) {
                SlotGroup next = children.get(index);
                if (next.key == key && ObjectUtils.areEqual(next.dataKey, dataKey)) {
                    group = next;
                } else if (replace) {
                    children.remove(index);
                    forgetGroup(next);
                } else {
                    for (int i = index + 1; i < children.size(); i++) {
                        SlotGroup later = children.get(i);
                        if (later.key == key && ObjectUtils.areEqual(later.dataKey, dataKey)) {
                            children.remove(i);
                            children.add(index, later);
                            group = later;
                            break;
                        }
                    }
                }
            }
        }
        boolean inserted = group == null;
        if (!inserted) {
            group.deactivated = false;
        }
        if (inserted) {
            group = new SlotGroup(key, dataKey, parent, nextGroupId++);
            parent.children.add(frame.child, group);
        }
        frame.child++;
        Frame opened = new Frame(group, inserted);
        opened.savedHash = compoundKeyHash;
        opened.savedLocals = locals;
        opened.savedProvidersInvalid = providersInvalid;
        opened.emitted = 0;
        stack.add(opened);
        top = opened;
        inserting = inserted;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        emittedNodes = 0;
        reader.update(group, 0);
        return group;
    }

    /** Ends the open group: unvisited children and slots are removed (unless skipped). */
    private void endFrame() {
        Frame frame = top;
        SlotGroup group = frame.group;
        while (group.children.size() > frame.child) {
            forgetGroup(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        if (group.isNode) {
            attachChildren(group);
        }
        stack.remove(stack.size() - 1);
        top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        compoundKeyHash = frame.savedHash;
        locals = frame.savedLocals != null ? frame.savedLocals : locals;
        providersInvalid = frame.savedProvidersInvalid;
        if (top != null) {
            inserting = top.inserting;
            if (group.isNode) {
                top.emitted++;
            } else {
                top.emitted += frame.emitted;
            }
            emittedNodes = top.emitted;
            reader.update(top.group, top.child);
        }
    }

    /** Starts a group with key, an optional data key (movable) and aux data. kind 0 is a plain group. */
    public void start(int key, int kind, Object dataKey, Object aux) {
        SlotGroup group = startGroup(key, dataKey, false);
        if (aux != null || group.aux != null) {
            group.aux = aux;
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, true);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    /** Closes a group; true closes a node group (startReusableNode), false any other. */
    public void endGroup(boolean node) {
        endFrame();
    }

    public Composer startRestartGroup(int key) {
        SlotGroup group = startGroup(key, null, false);
        group.locals = top.savedLocals;
        group.parentHash = top.savedHash;
        RestartScope scope = group.scope;
        if (scope == null) {
            scope = new RestartScope(composition, group);
            group.scope = scope;
        }
        scope.requiresRecompose = scope.invalid;
        scope.invalid = false;
        invalidations.remove(scope);
        composition.clearReads(scope);
        return this;
    }

    /** Closes a restart group and gives its scope, whose block the caller sets to re-run it. */
    public RestartScope endRestartGroup() {
        RestartScope scope = top.group.scope;
        endFrame();
        if (scope != null) {
            scope.requiresRecompose = false;
        }
        return scope;
    }

    /** The innermost restart scope being composed. */
    public RestartScope currentScope() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            RestartScope scope = stack.get(i).group.scope;
            if (scope != null) {
                return scope;
            }
        }
        return null;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        endFrame();
    }

    /** True when the default values of the parameters must be computed again (nothing may skip). */
    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    /** Whether a group whose inputs did not change may skip its body. */
    public boolean getSkipping() {
        if (inserting || reusing || providersInvalid) {
            return false;
        }
        RestartScope scope = currentScope();
        return scope == null || !scope.requiresRecompose;
    }

    /** Keeps the rest of the open group as it is. */
    public void skipToGroupEnd() {
        Frame frame = top;
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
        reader.update(frame.group, frame.child);
    }

    public void skipReaderToGroupEnd() {
        skipToGroupEnd();
    }

    // ----- slots

    private Object nextSlot() {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        Object value;
        if (frame.slot < slots.size()) {
            value = slots.get(frame.slot);
        } else {
            value = Sentinel.empty;
            slots.add(value);
        }
        frame.slot++;
        frame.slotRead = true;
        if (reusing && !(value instanceof RememberObserver)) {
            return Sentinel.empty;
        }
        return value;
    }

    private void setSlot(Object value) {
        Frame frame = top;
        // Inserting code may write a slot without reading it first (inserting || changed): the
        // write then takes the next slot, as a read would have.
        if (!frame.slotRead) {
            nextSlot();
        }
        frame.slotRead = false;
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        setSlot(value);
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        if (!ObjectUtils.areEqual(nextSlot(), value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    // ----- nodes

    public void startReusableNode() {
        SlotGroup group = startGroup(NODE_KEY, null, false);
        group.isNode = true;
        if (group.attached == null) {
            group.attached = new ArrayList<>();
        }
    }

    /** Makes the node of the node group being inserted. */
    public void createNode(Function0 constructor) {
        top.group.node = constructor.invoke();
    }

    /** The node group being composed keeps its node. */
    public void useNode() {
        if (top.group.node == null) {
            throw new IllegalStateException("useNode() called while inserting");
        }
    }

    /** Runs block(node, value) on the node being composed (Updater.set). */
    public void apply(Object value, Function2 block) {
        block.invoke(top.group.node, value);
    }

    /** Gives node the nodes emitted below nodeGroup, in order, changing only what differs. */
    final void attachChildren(SlotGroup nodeGroup) {
        ArrayList<Object> wanted = new ArrayList<>();
        collectNodes(nodeGroup, wanted);
        ArrayList<Object> attached = nodeGroup.attached;
        NodeApplier applier = composition.applier;
        Object parent = nodeGroup.node;
        for (int i = 0; i < wanted.size(); i++) {
            Object node = wanted.get(i);
            if (i < attached.size() && attached.get(i) == node) {
                continue;
            }
            int from = attached.indexOf(node);
            if (from > i) {
                applier.move(parent, from, i, 1);
                attached.remove(from);
            } else {
                applier.insert(parent, i, node);
            }
            attached.add(i, node);
        }
        if (attached.size() > wanted.size()) {
            applier.remove(parent, wanted.size(), attached.size() - wanted.size());
            while (attached.size() > wanted.size()) {
                attached.remove(attached.size() - 1);
            }
        }
    }

    private static void collectNodes(SlotGroup group, ArrayList<Object> into) {
        for (SlotGroup child : group.children) {
            if (child.deactivated) {
                continue;
            }
            if (child.isNode) {
                if (child.node != null) {
                    into.add(child.node);
                }
            } else {
                collectNodes(child, into);
            }
        }
    }

    // ----- composition locals

    public Object consume(ShapeSpec local) {
        return locals.get(local);
    }

    public CompositionData currentCompositionLocalMap() {
        return locals;
    }

    /** Opens a provider group with values added to the locals in scope (see CompositionProviders). */
    public void startProviders(ProvidedValue[] values) {
        CompositionData parentLocals = locals;
        startGroup(PROVIDER_KEY, null, false);
        CompositionData next = parentLocals.plus(values);
        Object previous = nextSlot();
        if (previous == Sentinel.empty || !next.equals(previous)) {
            setSlot(next);
            if (previous != Sentinel.empty) {
                providersInvalid = true;
            }
        } else {
            next = (CompositionData) previous;
        }
        locals = next;
    }

    public void endProviders() {
        endFrame();
    }

    // ----- effects

    /** Runs effect once this pass has been applied. */
    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ----- removal

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            if (remembering.remove(value)) {
                ((RememberObserver) value).onAbandoned();
            } else {
                forgetting.add((RememberObserver) value);
            }
        }
    }

    private void forgetGroup(SlotGroup group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forgetGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    private void deactivate(SlotGroup group) {
        if (group == null) {
            return;
        }
        for (SlotGroup child : group.children) {
            forgetGroup(child);
        }
        group.children.clear();
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
        group.slots.clear();
        group.deactivated = true;
        SlotGroup nodeGroup = group.parent;
        while (!nodeGroup.isNode) {
            nodeGroup = nodeGroup.parent;
        }
        attachChildren(nodeGroup);
    }
}

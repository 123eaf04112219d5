package unnamed;

/**
 * The layout node's constructor and setters used where composables emit a node (ComposeUiNode's
 * companion): the setters are ComposeNodeUpdater's opcodes 16 (measure policy), 18 (composition
 * locals), 15 (composite key hash) and 17 (modifier).
 */
public final class NodeSetters {
    private static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
    /** The companion object itself (ComposeUiNode.Companion). */
    public static final NodeSetters INSTANCE = new NodeSetters();

    private NodeSetters() {
    }

    public static NodeConstructor constructor() {
        return CONSTRUCTOR;
    }

    public static ComposeNodeUpdater setMeasurePolicy() {
        return ComposeNodeUpdater.SET_ALPHA;
    }

    public static ComposeNodeUpdater setLocals() {
        return ComposeNodeUpdater.SET_ROTATION;
    }

    public static ComposeNodeUpdater setKeyHash() {
        return ComposeNodeUpdater.SET_COMPOSITION_LOCAL;
    }

    public static ComposeNodeUpdater setModifier() {
        return ComposeNodeUpdater.SET_SCALE;
    }

    /**
     * Starts a layout node with children (the inlined Layout of Box, Column and Row): the node is
     * created or reused, then its measure policy, locals, key hash and modifier are set. The
     * caller emits the children and closes it with composer.endGroup(true).
     */
    public static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = composer.compoundKeyHash;
        CompositionData locals = composer.currentCompositionLocalMap();
        Modifier materialized = Checks.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeHelpers.updateState(composer, setMeasurePolicy(), policy);
        ComposeHelpers.updateState(composer, setLocals(), locals);
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
            InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash());
        }
        ComposeHelpers.updateState(composer, setModifier(), materialized);
    }
}

package unnamed;

/**
 * Emits one LayoutNode with a measure policy and a modifier and no children (the inlined
 * Layout/ReusableComposeNode of Box(modifier) and Spacer).
 */
public final class Layouts {
    private Layouts() {
    }

    public static void emit(Composer composer, MeasurePolicy policy, Modifier modifier) {
        CompositionData locals = composer.currentCompositionLocalMap();
        Modifier materialized = Checks.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor());
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetters.setMeasurePolicy());
        composer.apply(locals, NodeSetters.setLocals());
        composer.apply(materialized, NodeSetters.setModifier());
        composer.endGroup(true);
    }
}

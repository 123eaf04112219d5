package unnamed;

/**
 * Emits one LayoutNode with a measure policy and a modifier and no children (the inlined
 * Layout/ReusableComposeNode of Box(modifier) and Spacer).
 */
public final class Layouts {
    private Layouts() {
    }

    public static void emit(Composer composer, MeasurePolicy policy, Modifier modifier) {
        NodeSetters.startNode(composer, policy, modifier);
        composer.endGroup(true);
    }
}

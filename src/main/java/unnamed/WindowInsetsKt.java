/*
 * Adds a parameterless systemBarsPadding element to a modifier chain, creating an
 * InsetsPaddingNode for it.
 */
package unnamed;

/** Window-insets padding modifiers. */
public final class WindowInsetsKt {
    private WindowInsetsKt() {
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return modifier.then(new NodeElement("systemBarsPadding", new Object[0], InsetsPaddingNode::new, n -> { }));
    }
}

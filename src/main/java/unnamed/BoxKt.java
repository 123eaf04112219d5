/*
 * Appends an element whose align node has its alignment field set to the given alignment.
 */
package unnamed;

/** BoxScope.align. */
public final class BoxKt {
    private BoxKt() {
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new NodeElement("align", new Object[]{alignment}, AlignNode::new, n -> ((AlignNode) n).alignment = alignment));
    }
}

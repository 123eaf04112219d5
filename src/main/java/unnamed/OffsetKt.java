/*
 * Appends an offset node element keyed by x and y, whose update lambda copies both values into an
 * OffsetNode.
 */
package unnamed;

/** The offset modifier (dp). */
public final class OffsetKt {
    private OffsetKt() {
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new NodeElement("offset", new Object[]{x, y}, OffsetNode::new, n -> {
            ((OffsetNode) n).x = x;
            ((OffsetNode) n).y = y;
        }));
    }
}

/*
 * Builds padding modifiers: the two shorter overloads expand their arguments and call the
 * four-sided form, which appends one padding node element.
 */
package unnamed;

/** The padding modifiers (dp); direction-aware: start and end swap right-to-left. */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        // The argument array keys the element; the update lambda writes all four sides and always
        // sets constrainToBounds.
        return modifier.then(new NodeElement("padding", new Object[]{start, top, end, bottom}, PaddingLayoutModifier::new, n -> {
            PaddingLayoutModifier node = (PaddingLayoutModifier) n;
            node.paddingStart = start;
            node.paddingTop = top;
            node.paddingEnd = end;
            node.paddingBottom = bottom;
            node.constrainToBounds = true;
        }));
    }

    /**
     * For example, horizontal 8 and vertical 4 become start 8, top 4, end 8, bottom 4.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }
}

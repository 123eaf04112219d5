/*
 * Builds click modifiers: clickable hands off to combinedClickable, which appends a NodeElement
 * that creates a ClickableNode and copies enabled and both handlers onto it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** clickable and combinedClickable (press-and-release and long-press handlers). */
public final class ClickableKt {
    private ClickableKt() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        // With a null onLongClick, ClickableNode never posts its long-press callback, so any press
        // released inside the bounds clicks.
        return combinedClickable(modifier, enabled, null, onClick);
    }

    public static Modifier combinedClickable(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new NodeElement("clickable", new Object[]{enabled, onLongClick, onClick}, ClickableNode::new, n -> {
            ClickableNode node = (ClickableNode) n;
            node.enabled = enabled;
            node.onLongClick = onLongClick;
            node.onClick = onClick;
        }));
    }
}

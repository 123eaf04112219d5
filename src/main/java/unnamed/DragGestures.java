/*
 * Adds drag detection to a modifier chain as a NodeElement named drag and keyed by the four
 * callbacks. DragNode::new builds the node, and the update lambda copies the current callbacks
 * onto a node it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Drag detection as a modifier (see DragNode). */
public final class DragGestures {
    private DragGestures() {
    }

    public static Modifier detectDragGestures(Modifier modifier, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onDrag) {
        return modifier.then(new NodeElement("drag", new Object[]{onDragStart, onDragEnd, onDragCancel, onDrag}, DragNode::new, n -> {
            DragNode node = (DragNode) n;
            node.onDragStart = onDragStart;
            node.onDragEnd = onDragEnd;
            node.onDragCancel = onDragCancel;
            node.onDrag = onDrag;
        }));
    }
}

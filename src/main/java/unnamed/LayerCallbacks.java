package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks of layer drawing: onCommit redraws a coordinator's node when a state its layer read changes. */
public final class LayerCallbacks {
    public static final Function1 onCommit = wrapper -> {
        LayoutNode node = ((NodeWrapper) wrapper).ownerNode;
        if (node.isAttached()) {
            NodeUtils.requireOwner(node).onInvalidate(node);
        }
        return Unit.INSTANCE;
    };

    private LayerCallbacks() {
    }
}

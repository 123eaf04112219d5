package androidx.compose.ui.viewinterop;

import unnamed.LayoutNode;
import unnamed.ViewFactoryHolder;

/**
 * Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt (R8 name a): c(node) is the
 * view holder of the node an AndroidView emitted.
 */
public final class a {
    private a() {
    }

    public static ViewFactoryHolder c(LayoutNode node) {
        ViewFactoryHolder holder = node.interopViewFactoryHolder;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
}

package androidx.compose.ui.viewinterop;

import unnamed.LayoutNode;
import unnamed.ViewFactoryHolder;

/**
 * Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt: requireViewFactoryHolder(node)
 * is the view holder of the node an AndroidView emitted.
 */
public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static ViewFactoryHolder requireViewFactoryHolder(LayoutNode node) {
        ViewFactoryHolder holder = node.interopViewFactoryHolder;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }
}

/*
 * Fills an AccessibilityNodeInfo for one layout node that is shown inside a host view. The default
 * delegate fills the info first. The node may then be hidden, and its virtual parent is taken from
 * the nearest ancestor that has kind-8 semantics. Traversal-before and traversal-after links come
 * from the helper's lookup tables. A link points at an embedded view holder when one exists for
 * the target id, and otherwise at a virtual id under the host view. The three fields are set once
 * in the constructor, and initializeNodeInfo only reads them.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalAccessibilityDelegate
extends AccessibilityDelegateBase {
    public final ViewConfig ownerView;
    public final LayoutNode node;
    public final ViewConfig hostView;

    @Override
    public final void initializeNodeInfo(View view, NodeInfoWrapper wrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = wrapper.info;
        // The default delegate runs before the custom fields are set, so the parent, visibility
        // and traversal links set below override whatever it wrote.
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ViewConfig viewConfig = this.ownerView;
        AccessibilityHelper helper = viewConfig.accessibilityHelper;
        // When the helper asks for nodes to be hidden, the node is marked invisible to the user,
        // but its parent and traversal links are still filled in.
        if (helper.shouldHideNodes()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode layoutNode = this.node;
        // Walk up to the nearest ancestor that carries semantics
        LayoutNode ancestor = layoutNode.getParent();
        Integer parentId;
        while (true) {
            parentId = null;
            if (ancestor == null) {
                ancestor = null;
                break;
            }
            // Only ancestors whose node chain has kind 8 count as semantic parents; plain layout
            // ancestors are skipped until one is found or the walk reaches null.
            if (ancestor.nodes.hasKind(8)) {
                break;
            }
            ancestor = ancestor.getParent();
        }
        if (ancestor != null) {
            parentId = ancestor.semanticsId;
        }
        // A missing ancestor and the semantics root both map to -1, so the host view itself
        // becomes the parent. For example, if the ancestor's id is 5 and the root id is also 5,
        // the parent id becomes -1.
        if (parentId != null) {
            int rootId = viewConfig.getSemanticsOwner().getRootNode().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The resolved parent id is also stored on the wrapper, so code holding the wrapper can
        // read it later.
        int parentVirtualId = wrapper.parentId = parentId;
        ViewConfig hostView = this.hostView;
        accessibilityNodeInfo.setParent(hostView, parentVirtualId);
        int nodeId = layoutNode.semanticsId;
        int beforeId = helper.traversalBefore.lookup(nodeId);
        // A lookup result of -1 means the node has no traversal-before target.
        if (beforeId != -1) {
            EmbeddedView embedded = ArrayCopy.findHolder(viewConfig.getAndroidViewsHandler$ui_release(), beforeId);
            if (embedded != null) {
                accessibilityNodeInfo.setTraversalBefore(embedded);
            } else {
                accessibilityNodeInfo.setTraversalBefore(hostView, beforeId);
            }
            // The traversal extra is added only after a link has been set, using the key for the
            // before direction.
            ViewConfig.addTraversalExtra(viewConfig, nodeId, accessibilityNodeInfo, helper.beforeExtraKey);
        }
        int afterId = helper.traversalAfter.lookup(nodeId);
        // This mirrors the before case, using the after table and the after extra key.
        if (afterId != -1) {
            EmbeddedView embedded = ArrayCopy.findHolder(viewConfig.getAndroidViewsHandler$ui_release(), afterId);
            if (embedded != null) {
                accessibilityNodeInfo.setTraversalAfter(embedded);
            } else {
                accessibilityNodeInfo.setTraversalAfter(hostView, afterId);
            }
            ViewConfig.addTraversalExtra(viewConfig, nodeId, accessibilityNodeInfo, helper.afterExtraKey);
        }
    }

    public TraversalAccessibilityDelegate(ViewConfig viewConfig, LayoutNode layoutNode, ViewConfig viewConfig2) {
        this.ownerView = viewConfig;
        this.node = layoutNode;
        this.hostView = viewConfig2;
    }
}

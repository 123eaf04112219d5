package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node of the view a clickable span belongs to (androidx.core
 * AccessibilityNodeInfoCompat): span clicks are performed as actions on it.
 */
public final class AccessibilityHost {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityHost(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}

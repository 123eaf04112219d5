/*
 * Reports an invalidated view to its parent, passing it as both child and target, and does nothing
 * when there is no parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewInvalidator {
    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    public final void notifyParentInvalidated(ViewConfig v) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(v, v);
        }
    }
}

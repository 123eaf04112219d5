/*
 * Callback for a NestedScrollView's nested scroll, with consumed and unconsumed deltas per axis.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallback extends ViewCallback {
   void onNestedScroll(NestedScrollView view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}

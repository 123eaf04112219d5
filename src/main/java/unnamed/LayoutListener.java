/*
 * Global layout listener that forwards each layout pass reported by the view tree observer to the
 * held ViewConfig's onLayoutChanged.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewConfig viewConfig;

    public LayoutListener(ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.viewConfig.onLayoutChanged();
    }
}

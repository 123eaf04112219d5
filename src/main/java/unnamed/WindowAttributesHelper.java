/*
 * Hands a non-null window's layout attributes to TextLayoutHelper.setShortEdgesCutoutMode, and
 * getClass() forces the null check.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends WindowConfigurer {
    @Override // unnamed.WindowConfigurer
    public void configure(Window window) {
        window.getClass();
        TextLayoutHelper.setShortEdgesCutoutMode(window.getAttributes());
    }
}

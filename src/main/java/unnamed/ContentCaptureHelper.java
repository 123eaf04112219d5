/*
 * Static wrapper that passes the given mode straight to View.setImportantForContentCapture.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureHelper {
    public static void setImportantForContentCapture(View view, int impotant) {
        view.setImportantForContentCapture(impotant);
    }
}

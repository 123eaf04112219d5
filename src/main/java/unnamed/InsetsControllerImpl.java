/*
 * Switches light status-bar and navigation-bar appearance on a window through two paths at once:
 * the decor view's system UI visibility bits, and the window's WindowInsetsController through the
 * InsetsApi30 helpers.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends InsetsController  {

    public final Window window;
    public final WindowInsetsController insetsController;

    public InsetsControllerImpl(Window window) {
        super();
        // The controller is fetched once here, and both setters reuse it.
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        Window win = window;
        if(value) {
            if(win != null) {
                // Sets bit 16 (0x10). The clear branch uses -17, which equals ~16, so only that
                // bit changes and every other visibility flag is kept.
                int i = win.getDecorView().getSystemUiVisibility() | 16;
                win.getDecorView().setSystemUiVisibility(i);
            }
            InsetsApi30.setLightNavigationBarsOn(insetsController);
        } else {
            if(win != null) {
                int i = win.getDecorView().getSystemUiVisibility() & -17;
                win.getDecorView().setSystemUiVisibility(i);
            }
            InsetsApi30.setLightNavigationBarsOff(insetsController);
        }
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        Window win = window;
        if(value) {
            if(win != null) {
                // Same pattern for bit 8192 (0x2000). Here -8193 equals ~8192.
                int i = win.getDecorView().getSystemUiVisibility() | 8192;
                win.getDecorView().setSystemUiVisibility(i);
            }
            InsetsApi30.setLightStatusBarsOn(insetsController);
        } else {
            if(win != null) {
                int i = win.getDecorView().getSystemUiVisibility() & -8193;
                win.getDecorView().setSystemUiVisibility(i);
            }
            InsetsApi30.setLightStatusBarsOff(insetsController);
        }
    }

}

package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * The window's system-bar appearance on API 35 and up (androidx.core
 * WindowInsetsControllerCompat.Impl35): only the WindowInsetsController is set, as the decor
 * view's system UI flags no longer apply there.
 */
public final class InsetsControllerApi35 extends InsetsController {
    public final WindowInsetsController insetsController;

    public InsetsControllerApi35(Window window) {
        super();
        this.insetsController = window.getInsetsController();
    }

    @Override
    public void setLightNavigationBars(boolean value) {
        if (value) {
            InsetsApi30.setLightNavigationBarsOn(insetsController);
        } else {
            InsetsApi30.setLightNavigationBarsOff(insetsController);
        }
    }

    @Override
    public void setLightStatusBars(boolean value) {
        if (value) {
            InsetsApi30.setLightStatusBarsOn(insetsController);
        } else {
            InsetsApi30.setLightStatusBarsOff(insetsController);
        }
    }
}

package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window's system-bar appearance below API 30 (androidx.core WindowInsetsControllerCompat
 * Impl23/Impl26): the light flags of the decor view's system UI visibility. A light bar needs a
 * bar background the window draws itself, so the translucent flag is cleared for it.
 */
public final class InsetsControllerLegacy extends InsetsController {
    public final Window window;

    public InsetsControllerLegacy(Window window) {
        super();
        this.window = window;
    }

    @Override
    public void setLightNavigationBars(boolean value) {
        if (value) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, value);
    }

    @Override
    public void setLightStatusBars(boolean value) {
        if (value) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, value);
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

package unnamed;

import android.view.Window;

/**
 * Sets up an activity's window for edge-to-edge drawing (androidx.activity EdgeToEdge impl);
 * each API level's subclass sets what its level supports.
 */
public abstract class WindowConfigurer {
    public abstract void configure(Window window);
}

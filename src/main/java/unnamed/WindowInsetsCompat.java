package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * A window's insets (androidx.core WindowInsetsCompat). impl does the work: over platform insets
 * it is a WindowInsetsBase (with the display cutout from API 28); insets with no platform
 * counterpart have the base WindowInsetsImpl, which reports none.
 */
public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        impl = Build.VERSION.SDK_INT >= 28 ? new DisplayCutoutInsets(this, insets) : new WindowInsetsBase(this, insets);
    }

    /** Empty insets, to be filled by a builder. */
    public WindowInsetsCompat() {
        impl = new WindowInsetsImpl(this);
    }

    /**
     * Wraps the platform insets. When they were dispatched to an attached view, the root view's
     * insets and bounds are recorded with them.
     */
    public static WindowInsetsCompat create(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            WindowInsets root = view.getRootWindowInsets();
            if (root != null) {
                compat.impl.setRootWindowInsets(new WindowInsetsCompat(root));
            }
            compat.impl.installOn(view.getRootView());
        }
        return compat;
    }

    /** The platform insets these wrap, or null when there are none. */
    public WindowInsets toWindowInsets() {
        return impl instanceof WindowInsetsBase ? ((WindowInsetsBase) impl).insets : null;
    }
}

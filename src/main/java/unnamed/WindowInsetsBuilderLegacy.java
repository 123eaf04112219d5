package unnamed;

import android.view.WindowInsets;

/**
 * Builds WindowInsetsCompat below API 29 (androidx.core BuilderImpl20): only the system window
 * insets can be replaced on the platform insets, and the stable insets are kept beside them;
 * gesture, tappable and cutout insets have no platform form there and are ignored.
 */
public final class WindowInsetsBuilderLegacy extends WindowInsetsBuilder {
    public WindowInsets platformInsets;
    public Insets stableInsets;

    public WindowInsetsBuilderLegacy() {
        super();
    }

    public WindowInsetsBuilderLegacy(WindowInsetsCompat insets) {
        super(insets);
        this.platformInsets = insets.toWindowInsets();
    }

    @Override
    public void setSystemInsets(Insets systemInsets) {
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        }
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public void setDisplayCutoutInsets(Insets displayCutoutInsets) {
    }

    @Override
    public void setSystemGestureInsets(Insets systemGestureInsets) {
    }

    @Override
    public void setTappableElementInsets(Insets tappableElementInsets) {
    }

    @Override
    public WindowInsetsCompat build() {
        applyInsetTypes();
        WindowInsetsCompat result = platformInsets != null ? WindowInsetsCompat.create(null, platformInsets) : new WindowInsetsCompat();
        result.impl.setOverrideInsets(typeInsets);
        if (stableInsets != null) {
            result.impl.setStableInsets(stableInsets);
        }
        return result;
    }
}

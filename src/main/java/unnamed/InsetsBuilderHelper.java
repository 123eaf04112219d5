/*
 * Static pass-throughs to the platform WindowInsets.Builder: they create one, empty or seeded from
 * existing insets, and then set its system window, stable, display cutout, system gesture or
 * tappable element insets. The setters change the given builder in place and return nothing.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Pass-throughs to the platform's WindowInsets.Builder (API 29).
 */
public final class InsetsBuilderHelper {
    public static WindowInsets.Builder createEmpty() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createFromInsets(WindowInsets insets) {
        // Copies every inset of the source, so later setters replace only the kinds they name.
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    /** The display cutout's insets are set as the insets of the cutout type. */
    public static void setDisplayCutoutInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setInsets(WindowInsets.Type.displayCutout(), insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}

/*
 * Adds display cutout support to the shared insets wrapper, reading the cutout from the platform
 * WindowInsets and converting it to DisplayCutoutCompat, or null when there is none.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {
    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Wraps the new platform insets that have the cutout consumed, passing null as the first
        // argument.
        return WindowInsetsCompat.create(null, insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) obj;

        return Objects.equals(insets, that.insets) &&
                Objects.equals(consumedCutout, that.consumedCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only insets, which equals also compares, so equal objects hash alike.
        return insets.hashCode();
    }
}

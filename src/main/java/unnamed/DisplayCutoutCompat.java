package unnamed;

import android.view.DisplayCutout;
import java.util.Objects;

/**
 * The display cutout of a window's insets (androidx.core DisplayCutoutCompat); equal when the
 * wrapped cutouts are.
 */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplayCutoutCompat && Objects.equals(cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cutout);
    }
}

package unnamed;

import android.graphics.ColorFilter;

/** A colour filter of the draw layer (Compose's ColorFilter): the platform filter it applies. */
public final class ColorFilterValue {
    public final ColorFilter nativeColorFilter;

    public ColorFilterValue(ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}

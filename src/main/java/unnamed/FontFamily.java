package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

/**
 * A list of fonts; a text asks it for the typeface nearest to its weight.
 */
public final class FontFamily implements FontSource {
    public final List fonts;

    public FontFamily(List fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalStateException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }

    /**
     * The font of the requested weight, else the nearest weight (a lighter one first for weights
     * below normal, a heavier one first above it), loaded into a typeface.
     */
    public Typeface resolve(Context context, FontWeight weight) {
        Font best = null;
        int bestDistance = Integer.MAX_VALUE;
        boolean preferLighter = weight.value <= FontWeight.NORMAL.value;
        for (Object o : this.fonts) {
            Font font = (Font) o;
            int diff = font.getWeight().value - weight.value;
            int distance = Math.abs(diff) * 2 + ((diff < 0) == preferLighter ? 0 : 1);
            if (diff == 0) {
                distance = 0;
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                best = font;
            }
        }
        return best.load(context);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).fonts.equals(this.fonts);
    }

    @Override
    public int hashCode() {
        return this.fonts.hashCode();
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + this.fonts + ")";
    }
}

package unnamed;

import android.graphics.Typeface;

/** The outcome of a font request (FontsContractCompat TypefaceResult): the typeface, or a failure code (0 is success). */
public final class FontResult {
    public final Typeface typeface;
    public final int code;

    public FontResult(Typeface typeface, int code) {
        this.typeface = typeface;
        this.code = code;
    }
}

package unnamed;

import android.graphics.Typeface;

/**
 * Typeface helpers of API 28 and up.
 */
public final class TypefaceCompat2 {
    /** The typeface's family at the given weight (1-1000) and italic flag. */
    public static Typeface createWithWeight(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}

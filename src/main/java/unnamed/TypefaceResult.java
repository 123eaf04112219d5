package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font fetch: the typeface with code 0, or no typeface and a failure code
 * (-1 provider not found, -2 wrong certificates, -3 load error, 1 font not found, or the
 * provider's own code).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int code;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.code = 0;
    }

    public TypefaceResult(int code) {
        this.typeface = null;
        this.code = code;
    }
}

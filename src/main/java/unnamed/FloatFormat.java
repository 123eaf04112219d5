package unnamed;

import java.util.Locale;

/** Formats floats for toString output. */
public final class FloatFormat {
    private FloatFormat() {
    }

    /** v with one decimal ("12.5"); NaN and infinities by name. */
    public static String format(float v) {
        if (Float.isNaN(v)) {
            return "NaN";
        }
        if (Float.isInfinite(v)) {
            return v < 0 ? "-Infinity" : "Infinity";
        }
        return String.format(Locale.ROOT, "%.1f", v);
    }
}

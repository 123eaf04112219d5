package unnamed;

/** Packs the engine's RGBA colours: red in bits 0-7, green 8-15, blue 16-23, alpha 24-31. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Each channel is clamped to 0..255 first. */
    public static int rgba(final int r, final int g, final int b, final int a) {
        return clamp(r) | clamp(g) << 8 | clamp(b) << 16 | clamp(a) << 24;
    }

    private static int clamp(final int v) {
        return Math.max(0, Math.min(255, v));
    }
}

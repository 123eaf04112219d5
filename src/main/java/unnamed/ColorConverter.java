package unnamed;

/** Alpha conversions of packed RGBA colours (red in the low byte, alpha in the high byte). */
public final class ColorConverter {
    private ColorConverter() {
    }

    /** Each colour channel scaled by alpha / 255 (rounded down). */
    public static int premultiply(int rgba) {
        int a = rgba >>> 24;
        int r = (rgba & 0xFF) * a / 255;
        int g = ((rgba >>> 8) & 0xFF) * a / 255;
        int b = ((rgba >>> 16) & 0xFF) * a / 255;
        return r | (g << 8) | (b << 16) | (a << 24);
    }

    /** Each colour channel divided by alpha / 255, capped at 255; alpha 0 gives 0. */
    public static int unpremultiply(int rgba) {
        int a = rgba >>> 24;
        if (a == 0) {
            return 0;
        }
        int r = Math.min(255, (rgba & 0xFF) * 255 / a);
        int g = Math.min(255, ((rgba >>> 8) & 0xFF) * 255 / a);
        int b = Math.min(255, ((rgba >>> 16) & 0xFF) * 255 / a);
        return r | (g << 8) | (b << 16) | (a << 24);
    }
}

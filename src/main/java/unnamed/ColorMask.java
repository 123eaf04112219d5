package unnamed;

/** Text forms of packed colours (RGBA, red in the low byte, as Bitmap32 stores them). */
public final class ColorMask {
    private ColorMask() {
    }

    /** "#rrggbbaa" in lower-case hex. */
    public static String describe(int rgba) {
        int r = rgba & 0xFF;
        int g = (rgba >>> 8) & 0xFF;
        int b = (rgba >>> 16) & 0xFF;
        int a = (rgba >>> 24) & 0xFF;
        return String.format("#%02x%02x%02x%02x", r, g, b, a);
    }
}

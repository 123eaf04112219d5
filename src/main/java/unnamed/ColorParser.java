package unnamed;

/**
 * Parses colour text ("#rgb", "#rgba", "#rrggbb", "#rrggbbaa") into the engine's packed RGBA int
 * (red in the low byte, alpha in the high byte; see ColorUtils.rgba).
 */
public final class ColorParser {
    /** The colour returned for unparsable text when no error is asked for: transparent. */
    public static final int DEFAULT_MODE = 0;

    private ColorParser() {
    }

    /** Text that is not a hex colour gives defaultColor, or throws if errorOnDefault is set. */
    public static int parse(final String text, final int defaultColor, final boolean errorOnDefault) {
        final String s = text.trim();
        if (s.startsWith("#")) {
            final String hex = s.substring(1);
            if (hex.matches("[0-9a-fA-F]+")) {
                switch (hex.length()) {
                    case 3:
                    case 4: {
                        final int r = Character.digit(hex.charAt(0), 16) * 17;
                        final int g = Character.digit(hex.charAt(1), 16) * 17;
                        final int b = Character.digit(hex.charAt(2), 16) * 17;
                        final int a = hex.length() == 4 ? Character.digit(hex.charAt(3), 16) * 17 : 255;
                        return ColorUtils.rgba(r, g, b, a);
                    }
                    case 6:
                    case 8: {
                        final int r = Integer.parseInt(hex.substring(0, 2), 16);
                        final int g = Integer.parseInt(hex.substring(2, 4), 16);
                        final int b = Integer.parseInt(hex.substring(4, 6), 16);
                        final int a = hex.length() == 8 ? Integer.parseInt(hex.substring(6, 8), 16) : 255;
                        return ColorUtils.rgba(r, g, b, a);
                    }
                    default:
                        break;
                }
            }
        }
        if (errorOnDefault) {
            throw new IllegalArgumentException("Unsupported colour format: " + text);
        }
        return defaultColor;
    }
}

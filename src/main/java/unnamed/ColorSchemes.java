package unnamed;

/**
 * The light colour scheme and the composition local that provides the scheme. lightColorScheme takes
 * primary, onPrimary, background, surface and onSurface; a role whose bit (its position among the 36
 * roles) is set in defaults takes the Material 3 baseline light colour instead, and surfaceTint follows primary.
 */
public final class ColorSchemes {
    public static final ShapeSpec localColorScheme = new ShapeSpec(CompositionLocalDefault.DEFAULT_COLOR_SCHEME);

    private ColorSchemes() {
    }

    public static ColorScheme lightColorScheme(long primary, long onPrimary, long background, long surface, long onSurface, int defaults) {
        long primaryColor = (defaults & (1 << 0)) != 0 ? light(0xFF6750A4L) : primary;
        long onPrimaryColor = (defaults & (1 << 1)) != 0 ? light(0xFFFFFFFFL) : onPrimary;
        long backgroundColor = (defaults & (1 << 13)) != 0 ? light(0xFFFEF7FFL) : background;
        long surfaceColor = (defaults & (1 << 15)) != 0 ? light(0xFFFEF7FFL) : surface;
        long onSurfaceColor = (defaults & (1 << 16)) != 0 ? light(0xFF1D1B20L) : onSurface;
        return new ColorScheme(primaryColor, onPrimaryColor, light(0xFFEADDFFL), light(0xFF21005DL), light(0xFFD0BCFFL),
                light(0xFF625B71L), light(0xFFFFFFFFL), light(0xFFE8DEF8L), light(0xFF1D192BL), light(0xFF7D5260L),
                light(0xFFFFFFFFL), light(0xFFFFD8E4L), light(0xFF31111DL), backgroundColor, light(0xFF1D1B20L), surfaceColor,
                onSurfaceColor, light(0xFFE7E0ECL), light(0xFF49454FL), primaryColor, light(0xFF322F35L), light(0xFFF5EFF7L),
                light(0xFFB3261EL), light(0xFFFFFFFFL), light(0xFFF9DEDCL), light(0xFF410E0BL), light(0xFF79747EL),
                light(0xFFCAC4D0L), light(0xFF000000L), light(0xFFFEF7FFL), light(0xFFF3EDF7L), light(0xFFECE6F0L),
                light(0xFFE6E0E9L), light(0xFFF7F2FAL), light(0xFFFFFFFFL), light(0xFFDED8E1L));
    }

    private static long light(long argb) {
        return ColorFactory.fromArgb(argb);
    }
}

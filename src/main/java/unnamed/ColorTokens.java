/*
 * Holds the dark scheme's fixed roles as packed colours, each built once by ColorFactory.fromArgb
 * from an ARGB literal when the class is first initialised. Primary, onPrimary, background,
 * surface, onSurface and surfaceTint have no field here, so a ColorScheme built from these
 * constants needs those six roles from elsewhere. The 30 fields are read-only constants.
 */
package unnamed;

/** The fixed colours of the dark colour scheme (Material 3 baseline dark tokens); AppTheme puts the accent and surfaces in the rest. */
public final class ColorTokens {
    /**
     * Every literal has alpha 0xFF, so each of these roles is opaque.
     */
    public static final long primaryContainer = ColorFactory.fromArgb(0xFF4F378BL);
    public static final long onPrimaryContainer = ColorFactory.fromArgb(0xFFEADDFFL);
    public static final long inversePrimary = ColorFactory.fromArgb(0xFF6750A4L);
    public static final long secondary = ColorFactory.fromArgb(0xFFCCC2DCL);
    public static final long onSecondary = ColorFactory.fromArgb(0xFF332D41L);
    public static final long secondaryContainer = ColorFactory.fromArgb(0xFF4A4458L);
    public static final long onSecondaryContainer = ColorFactory.fromArgb(0xFFE8DEF8L);
    public static final long tertiary = ColorFactory.fromArgb(0xFFEFB8C8L);
    public static final long onTertiary = ColorFactory.fromArgb(0xFF492532L);
    public static final long tertiaryContainer = ColorFactory.fromArgb(0xFF633B48L);
    public static final long onTertiaryContainer = ColorFactory.fromArgb(0xFFFFD8E4L);
    /**
     * onBackground and inverseSurface come from the same ARGB value, as do surfaceVariant and
     * outlineVariant, so each pair holds equal longs.
     */
    public static final long onBackground = ColorFactory.fromArgb(0xFFE6E0E9L);
    public static final long surfaceVariant = ColorFactory.fromArgb(0xFF49454FL);
    public static final long onSurfaceVariant = ColorFactory.fromArgb(0xFFCAC4D0L);
    public static final long inverseSurface = ColorFactory.fromArgb(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorFactory.fromArgb(0xFF322F35L);
    public static final long error = ColorFactory.fromArgb(0xFFF2B8B5L);
    public static final long onError = ColorFactory.fromArgb(0xFF601410L);
    public static final long errorContainer = ColorFactory.fromArgb(0xFF8C1D18L);
    public static final long onErrorContainer = ColorFactory.fromArgb(0xFFF9DEDCL);
    public static final long outline = ColorFactory.fromArgb(0xFF938F99L);
    public static final long outlineVariant = ColorFactory.fromArgb(0xFF49454FL);
    public static final long scrim = ColorFactory.fromArgb(0xFF000000L);
    /**
     * Going by their ARGB values, the surface roles get lighter in this order:
     * surfaceContainerLowest 0x0F0D13, surfaceDim 0x141218, surfaceContainerLow 0x1D1B20,
     * surfaceContainer 0x211F26, surfaceContainerHigh 0x2B2930, surfaceContainerHighest 0x36343B,
     * surfaceBright 0x3B383E.
     */
    public static final long surfaceBright = ColorFactory.fromArgb(0xFF3B383EL);
    public static final long surfaceContainer = ColorFactory.fromArgb(0xFF211F26L);
    public static final long surfaceContainerHigh = ColorFactory.fromArgb(0xFF2B2930L);
    public static final long surfaceContainerHighest = ColorFactory.fromArgb(0xFF36343BL);
    public static final long surfaceContainerLow = ColorFactory.fromArgb(0xFF1D1B20L);
    public static final long surfaceContainerLowest = ColorFactory.fromArgb(0xFF0F0D13L);
    public static final long surfaceDim = ColorFactory.fromArgb(0xFF141218L);

    /**
     * Private, so the constants are reached only through the class itself.
     */
    private ColorTokens() {
    }
}

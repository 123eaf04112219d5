/*
 * Fifteen fixed styles, five groups of three sizes each, built once when the class loads. Each
 * call takes weight, font size, line height and letter spacing, all in sp.
 */
package unnamed;

/**
 * The Material 3 type scale (size, line height and letter spacing in sp) that Typography copies.
 */
public abstract class TypographyDefaults {
    /**
     * displayLarge is 57 sp text on 64 sp lines with letters pulled 0.25 sp closer; it is the only
     * entry with negative spacing.
     */
    public static final TextStyle displayLarge = TextStyle.of(FontWeight.NORMAL, 57, 64, -0.25);
    public static final TextStyle displayMedium = TextStyle.of(FontWeight.NORMAL, 45, 52, 0.0);
    public static final TextStyle displaySmall = TextStyle.of(FontWeight.NORMAL, 36, 44, 0.0);
    public static final TextStyle headlineLarge = TextStyle.of(FontWeight.NORMAL, 32, 40, 0.0);
    public static final TextStyle headlineMedium = TextStyle.of(FontWeight.NORMAL, 28, 36, 0.0);
    public static final TextStyle headlineSmall = TextStyle.of(FontWeight.NORMAL, 24, 32, 0.0);
    public static final TextStyle titleLarge = TextStyle.of(FontWeight.NORMAL, 22, 28, 0.0);
    /**
     * From here title and label styles take FontWeight.labelWeight, while body styles keep NORMAL.
     */
    public static final TextStyle titleMedium = TextStyle.of(FontWeight.labelWeight, 16, 24, 0.15);
    public static final TextStyle titleSmall = TextStyle.of(FontWeight.labelWeight, 14, 20, 0.1);
    public static final TextStyle bodyLarge = TextStyle.of(FontWeight.NORMAL, 16, 24, 0.5);
    public static final TextStyle bodyMedium = TextStyle.of(FontWeight.NORMAL, 14, 20, 0.25);
    public static final TextStyle bodySmall = TextStyle.of(FontWeight.NORMAL, 12, 16, 0.4);
    /**
     * labelLarge has the same weight and metrics as titleSmall: 14 sp on 20 sp lines, spacing 0.1.
     */
    public static final TextStyle labelLarge = TextStyle.of(FontWeight.labelWeight, 14, 20, 0.1);
    public static final TextStyle labelMedium = TextStyle.of(FontWeight.labelWeight, 12, 16, 0.5);
    /**
     * The smallest size, 11 sp, still gets 16 sp lines, as labelMedium and bodySmall do.
     */
    public static final TextStyle labelSmall = TextStyle.of(FontWeight.labelWeight, 11, 16, 0.5);
}

package unnamed;

/**
 * Colours of the board's cells and number buttons, for the light and the dark theme (packed
 * colours, as Color3 holds them). The values are plain placeholders of the design.
 */
public final class CellColors {
    public static final long cellLight = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long cellDark = ColorFactory.fromArgb(0xFF2A2A2EL);
    public static final long givenCellLight = ColorFactory.fromArgb(0xFFE6E6EAL);
    public static final long givenCellDark = ColorFactory.fromArgb(0xFF3A3A40L);
    public static final long errorCellLight = ColorFactory.fromArgb(0xFFFDE2E1L);
    public static final long errorCellDark = ColorFactory.fromArgb(0xFF5A2626L);
    public static final long errorColor = ColorFactory.fromArgb(0xFFE53935L);
    public static final long numberButtonLight = ColorFactory.fromArgb(0xFFEDEDF0L);
    public static final long numberButtonDark = ColorFactory.fromArgb(0xFF33333AL);
    public static final long textLight = ColorFactory.fromArgb(0xFF1C1C1EL);
    public static final long textDark = ColorFactory.fromArgb(0xFFF2F2F2L);

    private CellColors() {
    }

    /** The digits' colour: light text on the dark theme, dark text on the light one. */
    public static long textColor(Composer composer) {
        return (Boolean) composer.consume(AppTheme.LocalThemeWrapper) ? textDark : textLight;
    }
}

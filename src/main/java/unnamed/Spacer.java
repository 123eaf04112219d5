package unnamed;

/** The pause menu's title. */
public final class Spacer {
    private Spacer() {
    }

    /**
     * The title text "FUTOSHIKI" (inferred: the app's name) (kind 0; the only kind used) in the pixel font at fontSize, in the
     * theme's text colour; modifier and color take their defaults when null.
     */
    public static void titleText(int kind, Modifier modifier, Long color, long fontSize, boolean bold, boolean wide, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1000386401);
        long textColor = color != null ? color : ThemeColors.current(composer);
        Texts.Text("FUTOSHIKI", modifier, textColor, fontSize, bold ? FontWeight.BOLD : FontWeight.NORMAL, AppTheme.pixelFamily,
                Dimensions.sp(wide ? 6 : 4), new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
        composer.endGroup(false);
    }
}

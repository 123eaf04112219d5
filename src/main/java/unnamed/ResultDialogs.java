package unnamed;

/**
 * The game screen's result panels, in place of the board: congratulations after a win and the
 * defeat notice after six mistakes, each with the grid size and difficulty and a NEW GAME button
 * (the action). A panel is faded while its result is not shown (the player dismissed it).
 */
public final class ResultDialogs {
    private ResultDialogs() {
    }

    /** After a win: the time taken (MM:SS) and, with summary, how often and how long the game was paused. */
    public static void congratsDialog(int timerSeconds, DisposableEffectCallback action, int size, Difficulty difficulty, boolean resultShown,
                                      boolean summary, int pauseCount, long pauseTimeMs, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1204930815);
        long color = start(resultShown, modifier, composer);
        line("CONGRATULATIONS", 20, true, color, composer);
        line(size + " \u00d7 " + size + "  " + difficulty.name(), 14, false, color, composer);
        line("TIME " + TimerStyle.CLOCK.format(timerSeconds), 16, false, color, composer);
        if (summary) {
            line("PAUSED " + pauseCount + " \u00d7, " + TimerStyle.CLOCK.format((int) (pauseTimeMs / 1000L)), 12, false, color, composer);
        }
        end(action, composer);
        composer.endGroup(false);
    }

    /** After six mistakes. */
    public static void defeatDialog(DisposableEffectCallback action, int size, Difficulty difficulty, boolean resultShown, Modifier modifier,
                                    Composer composer, int changed) {
        composer.startReplaceGroup(-1204930816);
        long color = start(resultShown, modifier, composer);
        line("GAME OVER", 20, true, color, composer);
        line(size + " \u00d7 " + size + "  " + difficulty.name(), 14, false, color, composer);
        line("SIX MISTAKES", 16, false, color, composer);
        end(action, composer);
        composer.endGroup(false);
    }

    static long start(boolean resultShown, Modifier modifier, Composer composer) {
        long color = ThemeColors.current(composer);
        Modifier m = GraphicsLayers.graphicsLayer(modifier, 1.0F, 1.0F, resultShown ? 1.0F : 0.35F, null);
        NodeSetters.startNode(composer, ColumnLayout.measurePolicy(Alignments.CenterHorizontally, composer, 0), m);
        return color;
    }

    static void line(String text, int sp, boolean bold, long color, Composer composer) {
        Texts.Text(text, PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F), color, Dimensions.sp(sp),
                bold ? FontWeight.BOLD : FontWeight.NORMAL, AppTheme.pixelFamily, Dimensions.sp(bold ? 3 : 1), new TextAlignment(TextAlignment.CENTER),
                0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
    }

    static void end(DisposableEffectCallback action, Composer composer) {
        LayoutKit.space(composer, SizeKt.height(ModifierCompanion.INSTANCE, 12.0F));
        MenuButtons.button("NEW GAME", action, false, true, false, (Boolean) composer.consume(AppTheme.LocalThemeWrapper), 0.0F, null, null, null,
                composer, 0, 0, 0);
        composer.endGroup(true);
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The give-up banner over the header (an AnimatedVisibility body; kind 1 is the only kind): a
 * veil of the theme background with "GAVE UP" and the time tried (the wording is inferred).
 */
public final class BannerLambda implements ContentRenderer {
    public final int kind;
    public final GameState state;

    public BannerLambda(int kind, GameState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        long veil = Color3.copy(ThemeColors.background(composer), 0.75F, 0.0F, 0.0F, 0.0F, 14);
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.center, false),
                androidx.compose.foundation.a.c(androidx.compose.foundation.layout.a.c(ModifierCompanion.INSTANCE), veil));
        Texts.Text("GAVE UP  " + TimerStyle.CLOCK.format(this.state.timerSeconds), null, ThemeColors.current(composer), Dimensions.sp(16),
                FontWeight.BOLD, AppTheme.pixelFamily, Dimensions.sp(3), new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null,
                composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

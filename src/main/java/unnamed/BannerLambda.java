package unnamed;

import kotlin.Unit;

/**
 * The give-up banner over the header (an AnimatedVisibility body; kind 1 is the only kind): a
 * veil of the theme background. The header's S O L U T I O N label lies over it, and the time
 * tried shows below the board.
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
        Box.emptyBox(BackgroundKt.background(SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), veil, TimeUnits.rectangleShape), composer, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Composes a full-size box with centred content; while bannerState holds true it adds bannerText,
 * bold at 20sp with 3sp letter spacing in the pixel font, with its alpha following bannerProgress.
 * The box is opened before the branch, and both the replace group and the box are closed after it.
 */
package unnamed;

import kotlin.Unit;

/**
 * The overlay shown over the board area while a move runs (an AnimatedVisibility body): while
 * bannerState is true, bannerText centred, faded in by bannerProgress (0 to 1).
 */
public final class MoveOverlayContent implements ContentRenderer {
    public final GameController controller;
    public final AnimatedState bannerProgress;
    public final MutableState2 bannerState;
    public final MutableState2 bannerText;

    public MoveOverlayContent(GameController controller, AnimatedState bannerProgress, MutableState2 bannerState, MutableState2 bannerText) {
        this.controller = controller;
        this.bannerProgress = bannerProgress;
        this.bannerState = bannerState;
        this.bannerText = bannerText;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        NodeSetters.startNode(composer, new BoxPolicy(Alignments.center, false), SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F));
        if ((Boolean) this.bannerState.getValue()) {
            // The two branches use different group keys, so flipping bannerState replaces the
            // text's slots rather than reusing them.
            composer.startReplaceGroup(-372511009);
            float alpha = ((Number) this.bannerProgress.getValue()).floatValue();
            Texts.Text(String.valueOf(this.bannerText.getValue()), GraphicsLayers.graphicsLayer(ModifierCompanion.INSTANCE, 1.0F, 1.0F, alpha, null),
                    ThemeColors.current(composer), Dimensions.sp(20), FontWeight.BOLD, AppTheme.pixelFamily, Dimensions.sp(3),
                    new TextAlignment(TextAlignment.CENTER), 0L, 0, false, 0, 0, null, composer, 0, 0, MenuButtons.TEXT_DEFAULTS);
        } else {
            // An empty group is opened here so that the endGroup below has a group to close in
            // either branch.
            composer.startReplaceGroup(-372511010);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

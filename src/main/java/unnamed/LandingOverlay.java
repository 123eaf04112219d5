package unnamed;

import kotlin.Unit;

/**
 * What covers the header scene while the landing screen first shows (AnimationSpecs.overlayContent,
 * which ScreenFrame fades out): a full-size box in the theme's background.
 */
public final class LandingOverlay implements ContentRenderer {
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Box.emptyBox(BackgroundKt.background(SizeKt.FillWholeMaxSize, ThemeColors.background(composer), TimeUnits.rectangleShape),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}

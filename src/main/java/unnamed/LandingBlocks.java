package unnamed;

import kotlin.Unit;

/**
 * The landing screen's two blocks that capture nothing (R8 merged them): kind 1 is the logo's
 * graphicsLayer block, which clips the logo to its box (inferred); kind 2 is the transition spec of
 * the "menu"/"confirm" AnimatedContent: the new route fades in over 250 ms while the old one fades
 * out over 200 ms (inferred, the timings of the screen's overlay).
 */
public final class LandingBlocks implements ResultFunction {
    public final int kind;

    public LandingBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 1) {
            ((LayerScope) arg).setClip(true);
            return Unit.INSTANCE;
        }
        return new HeroExpandModifierImpl(androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(250, 0, null, 6), 2),
                androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2));
    }
}

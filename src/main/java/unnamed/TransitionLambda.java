package unnamed;

/**
 * ScreenFrame's animation lambdas, by mode: 6 the screen transition (a 300 ms cross-fade;
 * the duration is chosen), 7 the content key (PAUSE shows the game screen, so GAME and PAUSE share
 * one content), 8 and 5 the mistakes banner's vertical slide in and out (from and to one banner
 * height above its place, since it sits at the top).
 */
public final class TransitionLambda implements ResultFunction {
    public final int mode;

    public TransitionLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.mode) {
            case 6:
                return new HeroExpandModifierImpl(androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(300, 0, null, 6), 2),
                        androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(300, 0, null, 6), 2));
            case 7:
                return value == Screen.PAUSE ? Screen.GAME : value;
            default:
                return -((Integer) value);
        }
    }
}

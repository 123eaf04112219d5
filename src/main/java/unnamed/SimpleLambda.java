package unnamed;

/**
 * The pause sheet's content transition (mode 9, the only one used): the menu, help and quit
 * confirmation cross-fade over 200 ms (the duration is chosen, like the landing menu's exit).
 */
public final class SimpleLambda implements ResultFunction {
    public final int mode;

    public SimpleLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        return new HeroExpandModifierImpl(androidx.compose.animation.EnterExitTransitionKt.fadeIn(CoreUtils.tween(200, 0, null, 6), 2),
                androidx.compose.animation.EnterExitTransitionKt.fadeOut(CoreUtils.tween(200, 0, null, 6), 2));
    }
}

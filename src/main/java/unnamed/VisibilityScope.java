package unnamed;

/**
 * The receiver of AnimatedVisibility's content: the content's enter/exit transition, which
 * animateEnterExit modifiers inside the content follow.
 */
public final class VisibilityScope {
    public final ComposerScope transition;

    public VisibilityScope(ComposerScope transition) {
        this.transition = transition;
    }

    public ComposerScope getTransition() {
        return this.transition;
    }

    /**
     * Modifier.animateEnterExit with Kotlin-default arguments (mask bit 1: enter = fadeIn, bit 2:
     * exit = fadeOut, bit 4: the label): the content enters and exits with the scope's transition.
     */
    public static Modifier animateEnterExit(VisibilityScope scope, EnterTransition enter, ExitSpec exit, int mask) {
        EnterTransition in = (mask & 1) != 0 || enter == null ? androidx.compose.animation.EnterExitTransitionKt.fadeIn(null, 1) : enter;
        ExitSpec out = (mask & 2) != 0 || exit == null ? androidx.compose.animation.EnterExitTransitionKt.fadeOut(null, 1) : exit;
        return new ComposedModifier(new AnimatedEnterExitLambda(scope, in, out));
    }
}

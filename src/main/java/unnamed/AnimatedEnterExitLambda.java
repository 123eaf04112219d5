/*
 * Takes a Modifier and a Composer and returns that modifier chained with Compose's
 * animateEnterExit. That call uses the visibility scope's transition and the captured enter and
 * exit specs. The work is wrapped in one replaceable group. The third argument is not read.
 */
package unnamed;

public final class AnimatedEnterExitLambda extends LambdaBase implements ContentRenderer {
    public final EnterTransition $enter;
    public final ExitSpec $exit;
    public final VisibilityScope $this_animateEnterExit;

    public AnimatedEnterExitLambda(VisibilityScope $receiver, EnterTransition $enter, ExitSpec $exit) {
        super(3);
        this.$this_animateEnterExit = $receiver;
        this.$enter = $enter;
        this.$exit = $exit;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier it = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        // startReplaceGroup and endGroup must stay paired around the animateEnterExit call so that
        // the composer's group structure stays balanced.
        composer2.startReplaceGroup(1840112047);
        Modifier enterExitModifier = it.then(androidx.compose.animation.EnterExitTransitionKt.animateEnterExit(this.$this_animateEnterExit.getTransition(), this.$enter, this.$exit, "animateEnterExit", composer2, 0));
        composer2.endGroup(false);
        return enterExitModifier;
    }
}

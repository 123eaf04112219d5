package unnamed;

/**
 * What an AnimatedVisibility remembers: its content's scope (with the enter/exit transition), the
 * animation of the content, and the latest enter and exit transitions.
 */
public final class VisibilityHolder {
    public final VisibilityScope scope;
    public final EnterExitAnimation animation;
    public EnterTransition enter;
    public ExitSpec exit;

    public VisibilityHolder(boolean visible, EnterTransition enter, ExitSpec exit, String label) {
        EnterExitState initial = visible ? EnterExitState.Visible : EnterExitState.PostExit;
        this.scope = new VisibilityScope(new ComposerScope(initial, label));
        this.animation = new EnterExitAnimation(visible, enter, exit);
        this.enter = enter;
        this.exit = exit;
    }
}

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
}

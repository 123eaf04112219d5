package unnamed;

/**
 * How AnimatedContent swaps its content (a ContentTransform): the new content enters with enter
 * while the old exits with exit; sizeTransform says how the container's size follows.
 */
public final class HeroExpandModifierImpl {
    public final EnterTransition enter;
    public final ExitSpec exit;
    public Object sizeTransform;
    public float targetContentZIndex;

    public HeroExpandModifierImpl(EnterTransition enter, ExitSpec exit) {
        this.enter = enter;
        this.exit = exit;
    }
}

package unnamed;

/**
 * A piece of composable content that composes itself with the changed flags and composer given.
 */
public interface ComposableBlock {
    void render(int changed, Composer composer);
}

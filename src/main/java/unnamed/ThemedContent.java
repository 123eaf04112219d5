package unnamed;

/**
 * MaterialTheme: composes content with colorScheme provided under ColorSchemes.localColorScheme.
 * Null shapes and typography keep their defaults (no local of theirs is provided).
 */
public final class ThemedContent {
    private ThemedContent() {
    }

    public static void render(ColorScheme colorScheme, Object shapes, Object typography, ContentSlot content, Composer composer, int changed) {
        LocalProvider.provide(ColorSchemes.localColorScheme.provides(colorScheme), content, composer, (changed >> 6) & 112);
    }
}

package unnamed;

/**
 * Light/dark choice: 0 follows the system, 1 light, 2 dark, 3 uses GameState.isDark. The name is
 * what the "theme_mode" preference stores.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
    CUSTOM
}

package unnamed;

/**
 * Colour theme. AppTheme maps ordinals 0..3 to the Fire, Water, Earth and Wood styles and
 * accents; the name is what the "app_theme" preference stores.
 */
public enum Theme {
    FIRE,
    WATER,
    EARTH,
    WOOD
}

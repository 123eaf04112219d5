/*
 * Exposes SentinelValue.THEME_SENTINEL as the shared DEFAULT_VALUE for implementing types.
 */
package unnamed;

public interface ColorDefaults {
   SentinelValue DEFAULT_VALUE = SentinelValue.THEME_SENTINEL;
}

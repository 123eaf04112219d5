package unnamed;

/**
 * Where a text style's typeface comes from: a FontFamily of font files, or the platform default.
 */
public interface FontSource {
}

package unnamed;

/**
 * A font family resource as parsed from res/font (androidx.core FontResourcesParserCompat
 * FamilyResourceEntry): either a family of font files (FontInfo) or a font fetched from a font
 * provider (ProviderFontFamily).
 */
public interface FamilyResourceEntry {
}

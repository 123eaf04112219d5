package unnamed;

/**
 * A font family resource made of font files (androidx.core FontFamilyFilesResourceEntry).
 */
public final class FontInfo implements FamilyResourceEntry {
    public final FontFileEntry[] entries;

    public FontInfo(FontFileEntry[] entries) {
        this.entries = entries;
    }
}

package unnamed;

import android.graphics.Typeface;

/**
 * One font a Lottie composition names (its "fonts" list): the font's name, the family that is also
 * its asset file name, the style ("Bold Italic"...), and the typeface once loaded.
 */
public final class FontEntry {
    public final String name;
    public final String fileName;
    public final String style;
    public Typeface typeface;

    public FontEntry(String name, String fileName, String style) {
        this.name = name;
        this.fileName = fileName;
        this.style = style;
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import java.io.IOException;

/**
 * Makes a typeface from a font family resource on API 29 and up (androidx.core
 * TypefaceCompatApi29Impl): every file becomes a Font of one FontFamily, and the typeface takes
 * the family's font closest to the style. Files that fail to load are left out.
 */
public class Api29TypefaceImpl extends BaseTypefaceImpl {

    @Override
    public Typeface createFromFontInfo(Context context, FontInfo info, Resources resources, int style) {
        FontFamily.Builder familyBuilder = null;
        for (FontFileEntry entry : info.entries) {
            try {
                Font font = new Font.Builder(resources, entry.resourceId)
                        .setWeight(entry.weight)
                        .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                        .setTtcIndex(entry.ttcIndex)
                        .setFontVariationSettings(entry.variationSettings)
                        .build();
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            } catch (IOException e) {
                // this file is left out of the family
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        FontStyle fontStyle = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        return new Typeface.CustomFallbackBuilder(familyBuilder.build()).setStyle(fontStyle).build();
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Makes a typeface from a font family resource (androidx.core TypefaceCompatBaseImpl): the file
 * that best matches the style is copied to a temporary file and loaded from there.
 */
public class BaseTypefaceImpl {

    public Typeface createFromFontInfo(Context context, FontInfo info, Resources resources, int style) {
        FontFileEntry entry = findBestEntry(info.entries, style);
        if (entry == null) {
            return null;
        }
        File file = null;
        try {
            file = File.createTempFile(".font", null, context.getCacheDir());
            try (InputStream in = resources.openRawResource(entry.resourceId)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return Typeface.createFromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * The entry closest to the style: weight 700 for bold, else 400, and the italic flag; a
     * weight step counts twice as much as an italic mismatch.
     */
    public static FontFileEntry findBestEntry(FontFileEntry[] entries, int style) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        FontFileEntry best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (FontFileEntry entry : entries) {
            int diff = Math.abs(entry.weight - targetWeight) * 2 + (entry.italic == targetItalic ? 0 : 1);
            if (best == null || diff < bestDiff) {
                best = entry;
                bestDiff = diff;
            }
        }
        return best;
    }
}

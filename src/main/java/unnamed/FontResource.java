/*
 * Holds one font resource with its weight and style, loading its Typeface from the context's
 * Resources on the first call and returning that same object afterwards. FontFamily.resolve picks
 * a Font by weight and then calls load. Because load is synchronized, a second caller waits for
 * the first load and then gets the stored typeface. Equality and hash use resId, weight and style,
 * never the stored typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A font file in the app's res/font, loaded once and then kept.
 */
public final class FontResource implements Font {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    private Typeface typeface;

    public FontResource(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public FontWeight getWeight() {
        return this.weight;
    }

    @Override
    public synchronized Typeface load(Context context) {
        if (this.typeface == null) {
            this.typeface = context.getResources().getFont(this.resId);
        }
        return this.typeface;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontResource)) {
            return false;
        }
        FontResource o = (FontResource) other;
        return o.resId == this.resId && o.weight.equals(this.weight) && o.style == this.style;
    }

    @Override
    public int hashCode() {
        return (this.resId * 31 + this.weight.hashCode()) * 31 + this.style;
    }

    @Override
    public String toString() {
        // Style 0 prints Normal; any other value prints Italic.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + (this.style == 0 ? "Normal" : "Italic") + ")";
    }
}

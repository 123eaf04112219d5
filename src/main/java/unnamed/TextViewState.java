package unnamed;

import android.graphics.Typeface;

/**
 * The font state of a text view (appcompat AppCompatTextHelper): the typeface to use, its style,
 * and whether an asynchronously loading font is still wanted.
 */
public final class TextViewState {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int style;
}

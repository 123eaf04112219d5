package unnamed;

import android.text.InputFilter;

/**
 * What a text view's emoji helper does (androidx.emoji2 EmojiTextViewHelper.HelperInternal):
 * adjust the view's input filters, and switch emoji processing of the view on or off.
 */
public abstract class TextHelperBase {
    public abstract InputFilter[] updateFilters(InputFilter[] filters);

    public abstract void setMasked(boolean masked);

    public abstract void setEnabled(boolean enabled);
}

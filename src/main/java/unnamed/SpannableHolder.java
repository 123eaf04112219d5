package unnamed;

import android.text.Spannable;

/** A Spannable that the emoji processor adds spans to (emoji2 UnprecomputeTextOnModificationSpannable). */
public final class SpannableHolder {
    public final Spannable spannable;

    public SpannableHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        this.spannable.setSpan(span, start, end, flags);
    }
}

/*
 * Applies a stored typeface and style to a TextView each time it runs, so the change can be
 * deferred until the runnable is run.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceUpdater implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int textStyle;

    @Override
    public final void run() {
        Typeface typeface = this.typeface;
        int textStyle = this.textStyle;
        textView.setTypeface(typeface, textStyle);
    }

    public TypefaceUpdater(TextView textView, Typeface typeface, int textStyle) {
        this.textView = textView;
        this.typeface = typeface;
        this.textStyle = textStyle;
    }
}

package unnamed;

import android.graphics.Typeface;

/**
 * Hands the outcome of a font request to the FontLoadCallback of the text view that asked
 * (androidx.core ResourcesCompat's font-request callback adapter). kind is the constructor tag
 * the caller passes.
 */
public final class CallbackWrapper {
    public final int kind;
    public FontLoadCallback callback;

    public CallbackWrapper(int kind) {
        this.kind = kind;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        if (callback != null) {
            callback.applyTypeface(typeface);
        }
    }

    public void onTypefaceRequestFailed(int reason) {
        if (callback != null) {
            callback.onResult(reason);
        }
    }
}

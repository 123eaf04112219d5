package unnamed;

import android.graphics.Typeface;

/**
 * Posted to the main thread: gives the loaded typeface to the text view's FontLoadCallback.
 * kind is the constructor tag the caller passes.
 */
public final class CallbackRunnable implements Runnable {
    public final FontLoadCallback callback;
    public final int kind;
    public final Typeface typeface;

    public CallbackRunnable(FontLoadCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.applyTypeface(typeface);
    }
}

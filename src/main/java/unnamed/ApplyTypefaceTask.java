package unnamed;

import android.graphics.Typeface;

/**
 * A posted step of a font request. Kind 1 delivers a typeface to a CallbackWrapper; kind 4 hands
 * a background task's result to its ReplyCallback.
 */
public final class ApplyTypefaceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public ApplyTypefaceTask(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((CallbackWrapper) target).onTypefaceRetrieved((Typeface) value);
        } else {
            ((ReplyCallback) target).accept(value);
        }
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * Delivers a TypefaceResult to the font request's callback through the executor: the typeface
 * on success (code 0), else the failure code. kind is the constructor tag the caller passes.
 */
public final class RequestCallback {
    public final Object callback;
    public final int kind;
    public final Executor executor;

    public RequestCallback(Object callback, int kind, Executor executor) {
        this.callback = callback;
        this.kind = kind;
        this.executor = executor;
    }

    public void onTypefaceResult(TypefaceResult result) {
        if (result.code == 0) {
            executor.execute(new ApplyTypefaceTask(1, callback, result.typeface, false));
        } else {
            executor.execute(new FailureTask((CallbackWrapper) callback, result.code));
        }
    }
}

package unnamed;

/**
 * Tells a font request's callback that the request failed, with the reason code.
 */
public final class FailureTask implements Runnable {
    public final CallbackWrapper callback;
    public final int reason;

    public FailureTask(CallbackWrapper callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}

package unnamed;

/** Tells a font request's callback that the request failed with code. */
public final class ErrorReply implements Runnable {
    public final CallbackWrapper callback;
    public final int code;

    public ErrorReply(CallbackWrapper callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        this.callback.onTypefaceRequestFailed(this.code);
    }
}

/*
 * Runs a FetchTask on the calling thread, turning any exception into a null result. It then posts
 * the result and callback to the handler inside an ApplyTypefaceTask, so all three fields must be
 * set before run.
 */
package unnamed;

import android.os.Handler;

public final class CallableRunnable implements Runnable {
    public FetchTask callable;
    public ReplyCallback callback;
    public Handler handler;

    public CallableRunnable() {
        super();
    }

    @Override
    public void run() {
        Object result = null;
        try {
            result = this.callable.call();
        }
        catch (final Exception ex) {
        }
        this.handler.post(new ApplyTypefaceTask(4, this.callback, result, false));
    }
}

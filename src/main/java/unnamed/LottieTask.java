/*
 * A finished result is published through the volatile field, and notification then moves to the
 * main looper. The add methods read that field under the same lock that notifyListeners takes. A
 * listener added after the outcome is told at once on the caller's own thread and is also kept in
 * its list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads a composition once, on a background thread, and tells listeners the outcome on the main
 * thread: success listeners get the composition, failure listeners the Throwable. A listener added
 * after the outcome is told at once.
 */
public final class LottieTask {
    /**
     * A cached pool starts a thread for each load that runs at the same time and reuses threads
     * that are idle.
     */
    static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private final List<LottieListener> successListeners = new ArrayList<>();
    private final List<LottieListener> failureListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is null until a load ends. It is volatile so that the loader thread's write is seen on
     * the main thread and by callers of the add methods.
     */
    private volatile LottieResult result;

    /** A task that already holds its composition (from CompositionCache). */
    public LottieTask(LottieComposition composition) {
        this.result = new LottieResult(composition);
    }

    public LottieTask(Callable<LottieResult> loader) {
        EXECUTOR.execute(() -> {
            LottieResult outcome;
            try {
                outcome = loader.call();
            } catch (Throwable e) {
                outcome = new LottieResult(e);
            }
            setResult(outcome);
        });
    }

    public synchronized LottieTask addListener(LottieListener listener) {
        LottieResult done = this.result;
        // A success that is already known is delivered here, on the caller's thread, and the
        // listener is still added to the list below.
        if (done != null && done.value != null) {
            listener.onResult(done.value);
        }
        this.successListeners.add(listener);
        return this;
    }

    public synchronized LottieTask addFailureListener(LottieListener listener) {
        LottieResult done = this.result;
        if (done != null && done.exception != null) {
            listener.onResult(done.exception);
        }
        this.failureListeners.add(listener);
        return this;
    }

    private void setResult(LottieResult outcome) {
        this.result = outcome;
        // On the main thread the listeners are told directly; from any other thread the call is
        // posted to the main looper through the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            this.handler.post(this::notifyListeners);
        }
    }

    private synchronized void notifyListeners() {
        LottieResult done = this.result;
        if (done.value != null) {
            // The copy lets a listener add more listeners while it is being told, without changing
            // the list that this loop walks.
            for (LottieListener listener : new ArrayList<>(this.successListeners)) {
                listener.onResult(done.value);
            }
        } else {
            for (LottieListener listener : new ArrayList<>(this.failureListeners)) {
                listener.onResult(done.exception);
            }
        }
    }
}

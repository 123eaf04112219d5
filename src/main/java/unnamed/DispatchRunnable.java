/*
 * Calls target.invoke() when run. Mode 0, mode 1 and every other value all lead to that same
 * single call.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final DisposableEffectCallback target;

    public DispatchRunnable(DisposableEffectCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(mode) {
        case 0:
            this.target.invoke();
            return;
        case 1:
            this.target.invoke();
            return;
        default:
            this.target.invoke();
        }
    }
}

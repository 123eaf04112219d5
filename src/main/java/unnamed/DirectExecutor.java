/*
 * Runs each submitted task synchronously on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor
implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}

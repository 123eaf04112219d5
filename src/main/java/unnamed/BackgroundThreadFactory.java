/*
 * Creates each thread as a WorkerThread that runs the given Runnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(final Runnable runnable) {
    return new WorkerThread(runnable);
  }
}

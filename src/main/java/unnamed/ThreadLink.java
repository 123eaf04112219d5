/*
 * Volatile linked node for a thread; the no-arg constructor registers the creating thread, the int
 * one builds SENTINEL unregistered.
 */
package unnamed;

public final class ThreadLink {
   public static final ThreadLink SENTINEL = new ThreadLink(0);

   public volatile Thread thread;
   public volatile ThreadLink next;

   public ThreadLink() {
      Thread t = Thread.currentThread();
      ThreadRegistry.INSTANCE.register(this, t);
   }

   public ThreadLink(int unused) {
   }
}

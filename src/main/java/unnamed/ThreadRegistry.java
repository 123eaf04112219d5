package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Writes the thread of a waiting ThreadLink. A lazy set is enough: the link is published to other
 * threads afterwards by the atomic update that puts it on a waiter list.
 */
public final class ThreadRegistry {
    public static final ThreadRegistry INSTANCE = new ThreadRegistry();

    private static final AtomicReferenceFieldUpdater<ThreadLink, Thread> THREAD =
            AtomicReferenceFieldUpdater.newUpdater(ThreadLink.class, Thread.class, "thread");

    private ThreadRegistry() {
    }

    public void register(ThreadLink link, Thread thread) {
        THREAD.lazySet(link, thread);
    }
}

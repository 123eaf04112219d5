package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The window's coroutine dispatcher: dispatched blocks wait in a queue and run, in order, on the
 * frame's thread when the window executes its pending tasks after a frame. Once closed, nothing more
 * is queued or run.
 */
class GameWindowDispatcher : CoroutineDispatcher(), Closeable {
    private val tasks = ArrayDeque<Runnable>()
    var closed = false

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(tasks) { if (!closed) tasks.addLast(block) }
    }

    /** Runs queued tasks until the queue is empty or maxTime has passed (at least one task runs if any wait). */
    fun executePending(maxTime: Duration) {
        val start = System.nanoTime()
        while (true) {
            val task = synchronized(tasks) { if (closed) null else tasks.removeFirstOrNull() } ?: return
            task.run()
            if (System.nanoTime() - start >= maxTime.inWholeNanoseconds) return
        }
    }

    override fun close() {
        synchronized(tasks) {
            closed = true
            tasks.clear()
        }
    }
}

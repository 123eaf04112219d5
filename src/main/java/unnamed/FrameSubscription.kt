package unnamed

import kotlinx.coroutines.Job

/** A view's frame updater as returned by LayerBase.subscribe: closing or cancelling it removes the updater. */
class FrameSubscription(private val job: Job = Job()) : Job by job, AutoCloseable {
    override fun close() {
        job.cancel()
    }
}

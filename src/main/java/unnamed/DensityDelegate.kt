package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Forwards every Density call unchanged to delegate. It only adds the mutex and the two flags used
 * by awaitCollect and awaitFlush.
 */
class DensityDelegate(val delegate: Density) : Density {

    val mutex = Mutex()

    var inFlight: Boolean = false
    var finished: Boolean = false

    override fun getDensity(): Float {
        return delegate.density()
    }

    override fun pxToDp(f: Float): Float {
        return delegate.pxToDp(f)
    }

    override fun roundDpToPx(f: Float): Int {
        return delegate.roundDpToPx(f)
    }

    override fun dpToPx(f: Float): Float {
        return delegate.dpToPx(f)
    }

    override fun spToPx(l: Long): Float {
        return delegate.spToPx(l)
    }

    override fun pxToDp(i: Int): Float {
        return delegate.pxToDp(i)
    }

    override fun fontScale(): Float {
        return delegate.fontScale()
    }

    override fun spToDp(l: Long): Float {
        return delegate.spToDp(l)
    }

    override fun convertSize(l: Long): Long {
        return delegate.convertSize(l)
    }

    override fun dpToSp(f: Float): Long {
        return delegate.dpToSp(f)
    }

    override fun pxToSp(f: Float): Long {
        return delegate.pxToSp(f)
    }

    // Takes the mutex and then clears both flags.
    suspend fun awaitCollect() {
        // The mutex stays held after this returns, so awaitFlush callers block until something
        // unlocks it.
        mutex.lock()
        inFlight = false
        finished = false
    }

    // Unless a flag is already set, waits until the mutex has been released.
    suspend fun awaitFlush(): Boolean {
        if (!inFlight && !finished) {
            // Locking and then unlocking right away waits for the current holder without keeping
            // the mutex.
            mutex.lock()
            mutex.unlock()
        }
        return inFlight
    }

    /** The press was released: awaitFlush callers go on and get true. */
    fun release() {
        inFlight = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** The press was cancelled: awaitFlush callers go on and get false. */
    fun cancel() {
        finished = true
        if (mutex.isLocked) mutex.unlock()
    }
}

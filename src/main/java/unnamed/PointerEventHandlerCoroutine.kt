package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Forwards every Density call to delegate. As a Continuation, it removes itself from delegate.lock
 * and then resumes resultContinuation.
 */
class PointerEventHandlerCoroutine(
    val delegate: SuspendPointerInputNode,
    val resultContinuation: ResumableTask
) : Density, Continuation<Any?> {

    // Continuation suspended in awaitLayout
    var pendingContinuation: ResumableTask? = null

    val densitySource = delegate

    var layoutDirection: LayoutDirection = LayoutDirection.Main

    override fun toDpFromSp(l: Long): Float {
        return densitySource.toDpFromSp(l)
    }

    override fun roundToPx(f: Float): Int {
        return densitySource.roundToPx(f)
    }

    override fun toRoundedDpSize(l: Long): Long {
        return densitySource.toRoundedDpSize(l)
    }

    override fun toPxFromSp(l: Long): Float {
        return densitySource.toPxFromSp(l)
    }

    override fun toSpFromFloat(f: Float): Long {
        return densitySource.toSpFromFloat(f)
    }

    override fun getDensity(): Float = densitySource.density

    override fun toDpFromInt(i: Int): Float {
        return densitySource.toDpFromInt(i)
    }

    // Stores the pass and suspends until the pending continuation is resumed
    fun awaitLayout(direction: LayoutDirection, continuation: Continuation<Any?>): Any? {
        // The continuation is cancellable and built on the intercepted caller. It is stored so a
        // timeout can fail it later.
        val cont = ResumableTask(1, ContinuationUtils.intercepted(continuation))
        cont.initCancellability()
        layoutDirection = direction
        pendingContinuation = cont
        return cont.getResult()
    }

    /**
     * Example: 30 px at density 2 gives 15. A zero density gives Infinity or NaN.
     */
    override fun toDp(px: Float): Float = px / densitySource.density

    fun getOwner(): ViewConfig {
        return LayoutNodes.parentOf(delegate).owner
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun runWithTimeout(timeMillis: Long, block: suspend PointerEventHandlerCoroutine.() -> Any?): Any? {
        // A non-positive timeout fails the pending wait right away
        if (timeMillis <= 0L) {
            val pending = pendingContinuation
            if (pending != null) {
                pending.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
            }
        }
        // The timeout task runs in the node's scope and is cancelled in finally, whether block
        // returns or throws.
        val job = CoroutineUtils.launch(delegate.nodeScope(), null, TimeoutTask(timeMillis, this, null), 3)
        try {
            return block(this)
        } finally {
            job.cancel(TimeoutJobCancellation)
        }
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend PointerEventHandlerCoroutine.() -> Any?): Any? {
        try {
            return runWithTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            return null
        }
    }

    /**
     * runWithTimeout in the form decompiled frames call it: block is a suspend lambda on this scope,
     * and continuation is resumed with its result or a PointerTimeoutException.
     */
    @Suppress("UNCHECKED_CAST")
    fun withTimeout(timeMillis: Long, block: Any?, continuation: Continuation2): Any? =
        (suspend { runWithTimeout(timeMillis, block as suspend PointerEventHandlerCoroutine.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    override fun getFontScale(): Float = densitySource.fontScale

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the lock. resultContinuation is resumed outside it.
        synchronized(delegate.lock) {
            delegate.lock.remove(this)
        }

        resultContinuation.resumeWith(result)
    }

    override fun toSpFromDp(f: Float): Long {
        return densitySource.toSpFromDp(f)
    }

    override fun toPx(f: Float): Float {
        return densitySource.density * f
    }

    /** The touch timeouts gestures use (the UI's view configuration). */
    val config: UiViewConfiguration
        get() = DefaultViewConfiguration()

    /** awaitFirstDown(): the first change in which every pointer went down unconsumed. */
    suspend fun awaitFirstDown(): PointerChange = PointerAwaits.awaitFirstDown(this, true)

    /** Consumes every change until all pointers are up. */
    suspend fun consumeUntilUp() {
        do {
            val event = PointerAwaits.awaitEvent(this, LayoutDirection.Main)
            event.changes.forEach { it.consume() }
        } while (event.changes.any { it.pressed })
    }

    /** block's result, or a PointerTimeoutException once timeMillis have passed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerEventHandlerCoroutine.() -> T): T =
        runWithTimeout(timeMillis, block) as T

    /** block's result, or null once timeMillis have passed. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerEventHandlerCoroutine.() -> T): T? =
        runWithTimeoutOrNull(timeMillis, block) as T?
}

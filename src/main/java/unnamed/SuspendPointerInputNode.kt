package unnamed

import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * pointerInput's node (SuspendingPointerInputModifierNode). On the first pointer event it starts the
 * block (a suspend lambda taking this node) in the node's coroutine scope, undispatched; the block's
 * awaitPointerEventScope runs a handler (PointerEventHandlerCoroutine, kept in lock) that suspends until the next
 * event of the pass it waits for. Events reach the handlers on the main thread and resume them at once.
 * A new key or block restarts the block; detaching cancels it (with the node's scope).
 */
class SuspendPointerInputNode : ModifierNode(), PointerInputNode, Density {
    @JvmField
    var key: Any? = null

    /** The suspend block: invoke(this node, continuation). */
    @JvmField
    var block: Any? = null

    /** The running handlers; also the monitor they are added and removed under. */
    @JvmField
    val lock: MutableList<PointerEventHandlerCoroutine> = ArrayList()

    /** The event being dispatched (or the last one), and the node's packed size at that time. */
    @JvmField
    var currentEvent: PointerEvent? = null

    @JvmField
    var boundsSize: Long = 0L

    private var job: Job? = null

    override fun getDensity(): Float = layoutNode?.density?.density ?: 1f

    override fun getFontScale(): Float = layoutNode?.density?.fontScale ?: 1f

    /**
     * The touch slop, long-press and double-tap timeouts: the node's view configuration, else the
     * host view's.
     */
    fun viewConfiguration(): android.view.ViewConfiguration? {
        val node = layoutNode ?: return null
        return node.viewConfiguration ?: node.owner?.let { android.view.ViewConfiguration.get(it.context) }
    }

    /** Sets the key and block; a running block restarts with the new ones on the next event. */
    fun update(key: Any?, block: Any?) {
        this.key = key
        this.block = block
        resetPointerInputHandler()
    }

    /** Cancels the running block and its handlers. */
    fun resetPointerInputHandler() {
        val running = job ?: return
        job = null
        running.cancel(CancellationException("pointer input reset"))
        cancelHandlers()
    }

    private fun cancelHandlers() {
        val handlers = synchronized(lock) { lock.toList() }
        for (handler in handlers) {
            val waiting = handler.pendingContinuation ?: continue
            handler.pendingContinuation = null
            waiting.resumeWith(Result.failure(CancellationException("pointer input reset")))
        }
    }

    /**
     * Runs block with a handler scope (awaitPointerEventScope): the caller resumes with the block's
     * result once the block ends.
     */
    suspend fun <R> awaitPointerEventScope(block: suspend PointerEventHandlerCoroutine.() -> R): R =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val task = ResumableTask(1, caller.intercepted() as kotlin.coroutines.Continuation<Any?>)
            task.initCancellability()
            val handler = PointerEventHandlerCoroutine(this, task)
            synchronized(lock) { lock.add(handler) }
            block.createCoroutine(handler, handler).resume(Unit)
            @Suppress("UNCHECKED_CAST")
            task.getResult() as R
        }

    override fun onPointerEvent(event: PointerEvent, pass: Int, bounds: Long) {
        boundsSize = bounds
        currentEvent = event
        if (job == null) {
            val handler = block ?: return
            @Suppress("UNCHECKED_CAST")
            val body = handler as (suspend SuspendPointerInputNode.() -> Unit)
            job = nodeScope().launch(start = CoroutineStart.UNDISPATCHED) { body(this@SuspendPointerInputNode) }
        }
        dispatch(event, LayoutDirection.values()[pass])
    }

    private fun dispatch(event: PointerEvent, pass: LayoutDirection) {
        val handlers = synchronized(lock) { lock.toList() }
        for (handler in handlers) {
            if (handler.layoutDirection != pass) continue
            val waiting = handler.pendingContinuation ?: continue
            handler.pendingContinuation = null
            waiting.resumeWith(Result.success(event))
        }
    }

    /** The gesture was cancelled: the handlers see every pointer go up, consumed. */
    override fun onCancelPointerInput() {
        val last = currentEvent ?: return
        val changes = ArrayList<PointerChange>(last.changes.size)
        for (change in last.changes) {
            val up = PointerChange(change.id, change.uptimeMillis, change.position, false, change.position, change.pressed)
            up.consume()
            changes.add(up)
        }
        val cancel = PointerEvent(changes, PointerEvent.CANCEL)
        currentEvent = cancel
        for (pass in LayoutDirection.values()) dispatch(cancel, pass)
    }

    override fun onDetach() {
        resetPointerInputHandler()
    }
}

/*
 * Runs a TweenComponent over items and suspends the caller while it runs. Inside
 * suspendCancellableCoroutine the component is built with the continuation and stored in holder.
 * The caller resumes only when that component resumes the continuation, or when the coroutine is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hands [items] to a [TweenComponent] stored in [holder] and suspends until it resumes the continuation.
 */
internal class ConcurrentRunner(
    private val scope: LayerBase,
    private val holder: Ref.ObjectRef<TweenComponent?>,
    private val items: Array<TweenItem>,
    private val ratio: Double,
    private val options: Curve,
    private val handler: ResultFunction,
    private val timeout: Double,
    private val flag: Boolean,
) {
    suspend fun CoroutineScope.run() {
        // asList gives a fixed-size list view of the array, not a copy.
        val list = items.asList()
        // The block only builds and stores the component. Nothing here resumes the continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            holder.element = TweenComponent(
                scope,
                list,
                ratio,
                options,
                handler,
                continuation,
                timeout,
                flag,
            )
        }
    }
}

/*
 * Two block builders: one calls owner.handle directly, and the other dispatches a ScopedHandler
 * that carries an empty holder, the running scope, the owner and the target.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun SuspendInvokeCoroutine(owner: HandlerNode, target: HandlerTarget, context: Any?): suspend CoroutineScope.() -> Unit = {
    owner.handle(target, context)
}

fun SuspendInvokeCoroutine(owner: HandlerNode, target: HandlerTarget): suspend CoroutineScope.() -> Unit = {
    val latest = Ref.ObjectRef<Any?>()
    owner.dispatch(ScopedHandler(latest, this, owner, target, 0))
}

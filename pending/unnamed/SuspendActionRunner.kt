/*
 * Runs one of the suspend actions picked by the case id fixed at construction. Ids 0 to 15 have
 * their own branches, and every other id takes the last one. Each branch casts the receiver,
 * argument or item to the types it needs without checks, so a mismatched value throws a
 * ClassCastException only when that branch runs. Branches that collect a flow or await an
 * animation suspend until it finishes or the coroutine is cancelled.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.hexcorp.futoshiki.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class SuspendActionRunner(private val caseId: Int, private var receiver: Any?, private val argument: Any?) {
    // Cases 2, 4, 8, 10, 11, 13 and 14 act on the invocation's item; the others on the stored receiver.
    suspend fun invoke(item: Any?) {
        when (caseId) {
            0 -> {
                val source = receiver as dt0
                val interaction: lc0 = argument as lc0
                source.a(interaction)
            }

            1 -> {
                val source = receiver as dt0
                val interaction: mc0 = argument as mc0
                source.a(interaction)
            }

            2 -> {
                val pointerScope = item as wk1
                val node = argument as t0
                node.v0(pointerScope)
            }

            3 -> {
                val flow = receiver as Flow<*>
                val target = argument as s31
                val collector = x30(1, target)
                flow.collect(collector)
            }

            4 -> {
                val pointerScope = item as wk1
                val handler = argument as e80
                hm1.d(pointerScope, i90(handler, 5))
            }

            5 -> {
                val activeFlag = receiver as MutableState<Boolean>
                val state = argument as MutableState<Boolean>
                // The flag is read once, before the wait. If it was true, both states become false
                // after 1000 ms, whatever the flag became meanwhile. If it was false, nothing
                // happens.
                if (activeFlag.value) {
                    delay(1000)
                    state.value = false
                    activeFlag.value = false
                }
            }

            6 -> {
                val state = argument as MutableState<Boolean>
                val event = receiver as StatusEvent
                // A pause sets the state at once. Any other status clears a set state only after
                // 220 ms and leaves an unset one alone.
                if (event.status == Status.PAUSE) {
                    state.value = true
                } else if (state.value) {
                    delay(220)
                    state.value = false
                }
            }

            7 -> {
                val config = receiver as LaunchConfig
                val block = argument as suspend CoroutineScope.() -> Unit
                // The stored config is left unchanged; the launch gets a copy whose block is this
                // case's argument.
                Launcher.start(config.copy(block = block))
            }

            8 -> {
                val scope = item as CoroutineScope
                val target: k9 = argument as k9
                target.f(oj.e(scope.coroutineContext))
            }

            9 -> {
                // A fresh empty list is built on each call, so entries from one invocation never
                // reach the next.
                val list = ArrayList<Any?>()
                val source = receiver as dt0
                val collector = iv(list, 2, argument as MutableState<*>)
                source.a.collect(collector)
            }

            10 -> {
                val scope = item as CoroutineScope
                val block = argument as suspend CoroutineScope.() -> Unit
                // The block runs in the caller's own scope, so its failures propagate straight out
                // of invoke.
                block(scope)
            }

            11 -> {
                val scope = item as CoroutineScope
                val owner = argument as s91
                val flow = owner.q.a
                val collector = iv(owner, 4, scope)
                flow.collect(collector)
            }

            12 -> {
                val holder = receiver as tl
                val spec = argument as AnimationSpec<Float>
                val animatable = holder.c as Animatable<Float, AnimationVector1D>
                // Suspends until the value reaches 0; an animation started later on the same
                // Animatable cancels this one.
                animatable.animateTo(0f, spec)
            }

            13 -> {
                val pointerScope = item as wk1
                val callback = argument as s70
                // Both state objects are new on each call. offsetState reaches all four callbacks,
                // and dragState reaches the start and drag ones.
                val dragState = n61()
                val offsetState = l61()
                val onStart = x10(dragState, 8, offsetState)
                val onEnd = yn1(offsetState, 0)
                val onCancel = yn1(offsetState, 1)
                val onDrag = zn1(dragState, offsetState, callback)
                dw.c(pointerScope, onStart, onEnd, onCancel, onDrag)
            }

            14 -> {
                val collector = argument as FlowCollector<Any?>
                collector.emit(item)
            }

            15 -> {
                val recomposer = receiver as z51
                val composedView = argument as View
                // The finally block clears the view's composition-context tag even if the call
                // throws or the coroutine is cancelled. It does so only when py1.b(composedView)
                // returns this same recomposer, so any other value is kept.
                try {
                    oj.E(recomposer.r, w51(2, null, 0))
                } finally {
                    if (py1.b(composedView) == recomposer) {
                        composedView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }

            else -> {
                // Any other case id, negative ones included, lands here.
                val flow = receiver as qi1
                val target = argument as is0
                val collector = x30(2, target)
                flow.collect(collector)
            }
        }
    }
}

package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import androidx.compose.animation.core.tween

// A suspending block chosen by [kind]; [first] to [fourth] hold the values it works on.
class CoroutineTask(
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : suspend (Any?) -> Unit {

/* The kind-9 constructor names the tab type, which is not in the tree (see kinds 4 to 10 below).
    /**
     * The fields are filled out of order (tabs, offset, dragging, current) because kind 9 reads
     * them in that layout.
     */
    constructor(
        tabs: Array<TabItem>,
        current: TabItem,
        offset: Animatable,
        dragging: MutableState2<Any?>
    ) : this(tabs, offset, dragging, current, 9)

*/
    /**
     * Maps lastPhase to first, visible to second, phaseState to third and shown to fourth, as kind
     * 6 expects.
     */
    constructor(
        phaseState: MutableState2<Any?>,
        shown: MutableState2<Any?>,
        lastPhase: MutableState2<Any?>,
        visible: MutableState2<Any?>
    ) : this(lastPhase, visible, phaseState, shown, 6)

    constructor(third: Any?, fourth: Any?, kind: Int) : this(null, null, third, fourth, kind)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(null, second, third, fourth, kind)

    /**
     * Maps haptics to first, progress to second, pressed to third and onConfirm to fourth, as kind
     * 3 expects.
     */
    constructor(
        progress: Animatable,
        haptics: ViewFeedback,
        onConfirm: (() -> Unit)?,
        pressed: MutableState2<Any?>
    ) : this(haptics, progress, pressed, onConfirm, 3)

    /**
     * Each kind casts first to fourth to its own types, so a task built with the wrong kind fails
     * with ClassCastException.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val target = first
                val animatable = second as Animatable

                // Returns early when the target is already current, and then the listener is not
                // called.
                if (target == animatable.targetState.value) {
                    return
                }

                animatable.animateTo(target, (third as MutableState2<Any?>).value as Transformer)
                val listener = (fourth as MutableState2<Any?>).value as ((Any?) -> Unit)?
                listener?.invoke(animatable.value)
            }

/* Kinds 1 and 2 (shareIn/stateIn sharing) name kotlinx-internal flow classes that are not in the
   tree, and nothing builds a CoroutineTask; kept out of the compile until a caller needs them.
            1 -> {
                val upstream = second as Flow<Any?>
                val state = third as MutableStateFlow<Any?>

                // Ordinal 0 starts collecting upstream into state, ordinal 1 is ignored, and
                // ordinal 2 applies compareAndSet(null, initial).
                when ((receiver as SharingCommand).ordinal) {
                    0 -> upstream.collect(state)
                    1 -> {
                    }
                    2 -> {
                        val initial = fourth as Float?
                        if (initial === UNSET_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.compareAndSet(null, initial)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val upstream = second as Flow<Any?>
                val state = third as MutableStateFlow<Any?>
                val policy = first as SharingStarted

                // With the eager policy, collection starts at once and the subscriber count is
                // never watched.
                if (policy === SharingStarted.Eagerly) {
                    upstream.collect(state)
                    return
                }

                if (policy !== SharingStarted.Lazily) {
                    // Commands derived from the subscriber count; each one is handled by a kind 1 task.
                    val commands = distinctValues(
                        distinctValues(
                            OperatorFlow(
                                LatestTransformFlow(
                                    CommandTransform(policy, null),
                                    state.subscriptionCount,
                                    EmptyCoroutineContext,
                                    -2,
                                    BufferOverflow.SUSPEND
                                ),
                                10,
                                CommandFilter(2, null, 1)
                            )
                        )
                    )
                    // The kind 1 task shares upstream and state, and it receives fourth as its
                    // initial value.
                    val onCommand = CoroutineTask(upstream, state, fourth as Float?, 1)
                    LatestTransformFlow(CollectLatestBlock(onCommand, null), commands, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                        .fuse(EmptyCoroutineContext, 0, BufferOverflow.SUSPEND)
                        .collect(DiscardingCollector)
                    return
                }

                // Waits for the first subscriber before collecting.
                firstMatching(state.subscriptionCount, SubscriberPredicate(2, null))
                upstream.collect(state)
            }

*/
            3 -> {
                val progress = second as Animatable
                val pressed = third as MutableState2<Any?>

                if (!(pressed.value as Boolean)) {
                    progress.animateTo(0f, tween(250))
                    return
                }

                // The press must be held for 500 ms before progress starts. Releasing it during
                // the delay ends the task with no animation.
                delay(500L)
                if (!(pressed.value as Boolean)) {
                    return
                }

                progress.animateTo(1f, tween(400, easing = Easings.linear))
                // Only a run that reaches 1 fires the haptic and the callback. Progress then snaps
                // back to 0 so the next press starts empty.
                if ((progress.value as Number).toFloat() >= 1f) {
                    (first as ViewFeedback).perform(0)
                    (fourth as (() -> Unit)?)?.invoke()
                    progress.snapTo(0f)
                }
            }

/* Kinds 4 to 10 and the touch-forwarding else name classes that are not in the tree (frame
   loops, composition context, phases, child scopes, the UI dispatcher, tabs, tap and touch
   handling), and nothing builds a CoroutineTask; kept out of the compile until a caller needs them.
            4 -> {
                val scope = receiver as TaskScope
                val durationScale = FloatBox()
                // Starts at 1 so the first frame runs at normal scale.
                durationScale.value = 1f

                while (true) {
                    awaitFrame(FrameStep(third as MutableState2<Any?>, fourth as LoopingTransition, durationScale, scope))
                    // At zero scale, this waits for the scale predicate instead of requesting
                    // frames. The loop never exits, so it ends only when cancelled.
                    if (durationScale.value == 0f) {
                        firstMatching(BlockFlow(5, SnapshotBlock(ScopeReader(6, scope), null)), ScalePredicate(2, null))
                    }
                }
            }

            5 -> {
                val scope = receiver as TaskScope
                try {
                    val context = (second as HostView).context
                    runWithContext(
                        coroutineContext + ContextHolder(context),
                        EffectBlock(third as ContextBinding, fourth as BindingCallback, null, 9)
                    )
                } finally {
                    // Runs even on cancellation or an exception.
                    println(scope.javaClass.name + " completed!")
                }
            }

            6 -> {
                val lastPhase = first as MutableState2<Any?>
                val visible = second as MutableState2<Any?>
                val phaseState = third as MutableState2<Any?>
                val shown = fourth as MutableState2<Any?>

                when ((phaseState.value as PhaseState).phase) {
                    Phase.ACTIVE -> {
                        if (!(shown.value as Boolean)) {
                            // shown is set before the delay, so a rerun during the delay does not
                            // start a second reveal.
                            shown.value = true
                            // The first activation, when no earlier phase exists, waits 1700 ms.
                            // Later activations wait 300 ms.
                            delay(if ((lastPhase.value as Phase?) == null) 1700L else 300L)
                            visible.value = true
                        }
                    }
                    else -> {
                        shown.value = false
                        visible.value = false
                    }
                }

                // Recording the phase makes later activations use the shorter delay.
                lastPhase.value = (phaseState.value as PhaseState).phase
            }

            7 -> {
                val mutex = third as Mutex
                val block = fourth as EffectBlock

                // Only one block runs under this mutex at a time. The finally releases it on
                // cancellation or an exception.
                mutex.lock()
                try {
                    withChildScope(ScopedBlock(block, null, 10))
                } finally {
                    mutex.unlock()
                }
            }

            8 -> {
                val scope = receiver as TaskScope
                runWithContext(
                    UiDispatchers.main.immediate,
                    UiBlock(second as UiTarget, third as UiObserver, scope, fourth as EffectBlock, null, 3)
                )
            }

            9 -> {
                // Does not animate while the flag is true. A tab that is not found falls back to
                // index 0.
                if (!((third as MutableState2<Any?>).value as Boolean)) {
                    val index = indexOfItem(first as Array<TabItem>, fourth as TabItem)
                    val target = if (index < 0) 0 else index
                    (second as Animatable).animateTo(target.toFloat(), tween(300))
                }
            }

            10 -> {
                val scope = receiver as PointerScope
                detectTaps(scope, TapHandler(second as Array<TabItem>, third as (Any?) -> Unit, fourth as TabMetrics, 2))
            }

*/
            11 -> {
                val armed = fourth as MutableState2<Any?>

                // A false flag disarms at once. A true flag arms only after 150 ms.
                if (!((third as MutableState2<Any?>).value as Boolean)) {
                    armed.value = false
                    return
                }

                delay(150L)
                armed.value = true

                val vibrator = first as Vibrator?
                if (vibrator != null) {
                    // A 200 ms one-shot at the default amplitude. View haptics are used only when
                    // no Vibrator is given.
                    vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
                } else {
                    (second as ViewFeedback).perform(0)
                }
            }

/* (the touch-forwarding else: see above)
            else -> {
                // Every unlisted kind, including negative ones, is handled as touch forwarding.
                val scope = receiver as PointerScope
                handlePointerInput(scope, ViewTouchForwarder(second as Context, third as View, fourth as View, null))
            }
*/
            else -> throw IllegalStateException("CoroutineTask kind $kind is not compiled in")
        }
    }
}

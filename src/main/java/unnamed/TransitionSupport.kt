package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Infinite transitions: rememberInfiniteTransition keeps a transition for its call site, and
 * animateFloat a float of it that runs from initialValue to targetValue under a repeating spec
 * for as long as it is composed, one value per frame (scaled by the duration scale).
 */
object TransitionSupport {
    /** A transition that never ends; its animations run on their own frame loops. */
    class InfiniteTransition(@JvmField val label: String)

    /** One float of an infinite transition; valueState holds its current value. */
    class InfiniteAnimation(initialValue: Float, targetValue: Float, spec: Transformer) {
        @JvmField val valueState: MutableState2<Any?> = StateSupport.mutableStateOf(initialValue)
        @JvmField val animation = UpdateRequest(spec, Converters.FLOAT, initialValue, targetValue, null)

        val value: Any?
            get() = valueState.value
    }

    /** The frame loop of an InfiniteAnimation. */
    class InfiniteLoop(val animation: InfiniteAnimation) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
            (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun run(scope: CoroutineScope) {
            val start = withFrameNanos { it }
            while (true) {
                val scale = MotionDurationScale.scaleOf(scope.coroutineContext)
                withFrameNanos { frame ->
                    val playTime = if (scale == 0f) 0L else ((frame - start) / scale).toLong()
                    animation.valueState.setValue(animation.animation.getValueAt(playTime))
                }
            }
        }
    }

    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer): InfiniteTransition {
        var remembered = composer.rememberedValue()
        if (remembered === Sentinel.empty) {
            remembered = InfiniteTransition(label)
            composer.updateRememberedValue(remembered)
        }
        return remembered as InfiniteTransition
    }

    @JvmStatic
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: Transformer, label: String,
                     composer: Composer, changed: Int): InfiniteAnimation {
        var remembered = composer.rememberedValue()
        if (remembered === Sentinel.empty) {
            remembered = InfiniteAnimation(initialValue, targetValue, spec)
            composer.updateRememberedValue(remembered)
        }
        val animation = remembered as InfiniteAnimation
        EffectSupport.launchedEffect(composer, InfiniteLoop(animation), animation)
        return animation
    }
}

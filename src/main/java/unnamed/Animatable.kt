package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value that animates: animateTo runs an animation from the current value and velocity to a
 * target (a new animateTo or snapTo cancels the running one), snapTo jumps. Its value is
 * observable state (valueState); a value outside lowerBound/upperBound is clamped, which ends the
 * animation.
 */
open class Animatable(initialValue: Any?, @JvmField val typeConverter: Request, @JvmField val visibilityThreshold: Any?) {

    /** A float animatable with the 0.01 threshold. */
    constructor(initialValue: Float) : this(initialValue, Converters.FLOAT, 0.01f)

    @JvmField
    val internalState = AnimationState2(typeConverter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField
    val running: MutableState2<Any?> = StateSupport.mutableStateOf(false)

    @JvmField
    val targetState: MutableState2<Any?> = StateSupport.mutableStateOf(initialValue)

    var lowerBound: Any? = null
    var upperBound: Any? = null

    private val defaultSpring = AnimationSpec(1.0f, 1500.0f, visibilityThreshold)
    private val mutex = Mutex()
    private var currentRun: Job? = null

    val converter: Request
        get() = typeConverter

    /** The value as observable state. */
    @JvmField
    val valueState: AnimatedState<Any?> = internalState

    val value: Any?
        get() = internalState.value

    /** The value (for callers that call it as a method). */
    fun value(): Any? = internalState.value

    val velocity: Any?
        get() = typeConverter.convertFromVector.invoke(internalState.velocityVector)

    val isRunning: Boolean
        get() = running.value as Boolean

    val targetValue: Any?
        get() = targetState.value

    /** value kept within lowerBound and upperBound, dimension by dimension. */
    fun clampToBounds(value: Any?): Any? {
        val lower = lowerBound
        val upper = upperBound
        if (lower == null && upper == null) {
            return value
        }
        val v = typeConverter.convertToVector.invoke(value) as AnimationVector
        val lo = lower?.let { typeConverter.convertToVector.invoke(it) as AnimationVector }
        val hi = upper?.let { typeConverter.convertToVector.invoke(it) as AnimationVector }
        var clamped = false
        for (i in 0 until v.size) {
            val x = v.get(i)
            var y = x
            if (lo != null && y < lo.get(i)) y = lo.get(i)
            if (hi != null && y > hi.get(i)) y = hi.get(i)
            if (y != x) {
                v.set(i, y)
                clamped = true
            }
        }
        return if (clamped) typeConverter.convertFromVector.invoke(v) else value
    }

    /** Cancels the running animation or snap, waits for it to end, then runs block alone. */
    private suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        val previous = synchronized(this@Animatable) { currentRun.also { currentRun = job } }
        previous?.cancel()
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@Animatable) {
                    if (currentRun === job) currentRun = null
                }
            }
        }
    }

    /** Animates to targetValue with animationSpec, starting at the current value with initialVelocity. */
    suspend fun animateTo(targetValue: Any?, animationSpec: Transformer = defaultSpring, initialVelocity: Any? = velocity): AnimationOutcome {
        val velocityVector = typeConverter.convertToVector.invoke(initialVelocity) as AnimationVector
        val animation = UpdateRequest(animationSpec, typeConverter, value, targetValue, velocityVector)
        val startTime = internalState.lastFrameTimeNanos
        val run = SuspendingUpdate(this, initialVelocity, animation, startTime, null)
        return mutate {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> run.invoke(cont) } as AnimationOutcome
        }
    }

    /** Jumps to targetValue (clamped to the bounds), ending any running animation. */
    suspend fun snapTo(targetValue: Any?) {
        mutate {
            endAnimation()
            val clamped = clampToBounds(targetValue)
            internalState.valueState.setValue(clamped)
            this.targetState.setValue(clamped)
        }
    }

    /** Ends the running animation where it is. */
    suspend fun stop() {
        mutate { endAnimation() }
    }

    private fun endAnimation() {
        internalState.velocityVector.reset()
        internalState.lastFrameTimeNanos = Long.MIN_VALUE
        running.setValue(false)
    }

    /** snapTo as a call with an explicit continuation (for hand-written state machines). */
    @JvmName("snapToWith")
    fun snapTo(targetValue: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { snapTo(targetValue) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** animateTo with the default initial velocity, with an explicit continuation. */
        @JvmStatic
        fun b(animatable: Animatable, targetValue: Any?, animationSpec: Transformer, continuation: Continuation<Any?>): Any? =
            (suspend { animatable.animateTo(targetValue, animationSpec) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

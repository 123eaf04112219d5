// Stands in for lottie-compose's LottieAnimatable (LottieAnimatableImpl, as rememberLottieAnimatable
// makes it) and animateLottieCompositionAsState's LaunchedEffect, on the project's states and frame
// clock (no clip spec, no reversing on repeat).
package com.airbnb.lottie.compose

import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.MutableState2
import unnamed.StateSupport
import unnamed.toggleStateCoroutine
import unnamed.withFrameNanos

/**
 * The playback progress (0 to 1) of a composition, observable. runCoroutine advances it on each frame
 * by the frame time over the composition's duration times speed, for a number of iterations, and
 * ends on the last frame (the first when speed is negative); runs and snaps go through scope, so a
 * new one cancels the run in progress.
 */
class LottieAnimatable {
    /** The composition last played or snapped to. */
    val lastJobState: MutableState2<Any?> = StateSupport.mutableStateOf<Any?>(null)
    /** The speed of the last run. */
    val state: MutableState2<Any?> = StateSupport.mutableStateOf<Any?>(1f)
    /** The progress. */
    val targetState: MutableState2<Any?> = StateSupport.mutableStateOf<Any?>(0f)
    /** The job of the run or snap holding scope; null when none does. */
    val currentRunState: MutableState2<Any?> = StateSupport.mutableStateOf<Any?>(null)
    val scope = Mutator()
    private var iteration = 1
    private var lastFrameNanos = UNSET

    val progress: Float
        get() = targetState.value as Float

    /** The iteration playing (from 1). */
    fun targetIndex(): Int = iteration

    /** Snaps to progress target of composition lastJob; reverse (the progress moves) restarts the frame clock. */
    fun settleTo(lastJob: LottieComposition?, target: Float, reverse: Boolean) {
        lastJobState.value = lastJob
        targetState.value = target
        if (reverse) {
            lastFrameNanos = UNSET
        }
    }

    /**
     * Plays composition stateFlag at speed threshold from progress lastDirection and iteration index,
     * one iteration (the play effect's count); target says how a cancel stops it. Run it in scope.mutate.
     */
    suspend fun runCoroutine(index: Int, threshold: Float, stateFlag: LottieComposition?, lastDirection: Float,
                             target: LottieCancellationBehavior) {
        iteration = index
        state.value = threshold
        lastJobState.value = stateFlag
        targetState.value = lastDirection
        lastFrameNanos = UNSET
        if (stateFlag == null) return
        val context = if (target == LottieCancellationBehavior.OnIterationFinish) NonCancellable else EmptyCoroutineContext
        withContext(context) {
            while (frame(stateFlag, 1, threshold)) {
            }
        }
        coroutineContext.ensureActive()
    }

    /** MutatorMutex's rule: the caller's job takes over and the previous holder's job is cancelled. */
    inner class Mutator {
        suspend fun mutate(block: suspend () -> Unit) {
            val job = coroutineContext[Job]
            val previous = currentRunState.value as Job?
            currentRunState.value = job
            if (previous != null && previous !== job) {
                previous.cancelAndJoin()
            }
            try {
                block()
            } finally {
                if (currentRunState.value === job) {
                    currentRunState.value = null
                }
            }
        }
    }

    /** One frame; false once the last iteration has ended. */
    private suspend fun frame(composition: LottieComposition, iterations: Int, speed: Float): Boolean = withFrameNanos { nanos ->
        val dNanos = if (lastFrameNanos == UNSET) 0L else nanos - lastFrameNanos
        lastFrameNanos = nanos
        val duration = composition.duration
        val next = progress + if (duration == 0f) 0f else dNanos / 1_000_000f / duration * speed
        val pastEnd = if (speed < 0f) -next else next - 1f
        if (pastEnd < 0f) {
            targetState.value = next.coerceIn(0f, 1f)
            true
        } else {
            val dIterations = pastEnd.toInt() + 1
            if (iteration + dIterations > iterations) {
                iteration = iterations
                targetState.value = if (speed < 0f) 0f else 1f
                false
            } else {
                iteration += dIterations
                val rest = pastEnd - (dIterations - 1)
                targetState.value = if (speed < 0f) 1f - rest else rest
                true
            }
        }
    }

    private companion object {
        const val UNSET = Long.MIN_VALUE
    }
}

/**
 * The playback effect's lambda (restartOnPlay, one iteration); its body is
 * toggleStateCoroutine (ToggleStateCoroutine.kt): when playing turns on, the animation starts again
 * from the beginning; wasPlaying keeps the flag for the next run; while playing, the animatable
 * plays on from its current progress.
 */
class AnimateLottieEffect(
    private val isPlaying: Boolean,
    private val animatable: LottieAnimatable,
    private val composition: LottieComposition?,
    private val speed: Float,
    private val cancellationBehavior: LottieCancellationBehavior,
    private val wasPlaying: MutableState2<Any?>,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { play() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun play() =
        animatable.toggleStateCoroutine(isPlaying, composition, speed, cancellationBehavior, wasPlaying)
}

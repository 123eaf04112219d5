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
import unnamed.withFrameNanos

/**
 * The playback progress (0 to 1) of a composition, observable. animate() advances it on each frame
 * by the frame time over the composition's duration times speed, for a number of iterations, and
 * ends on the last frame (the first when speed is negative); a new animate or reset cancels the run
 * in progress.
 */
class LottieAnimatable {
    private val progressState: MutableState2<Any?> = StateSupport.mutableStateOf<Any?>(0f)
    private var iteration = 1
    private var lastFrameNanos = UNSET
    private var running: Job? = null

    val progress: Float
        get() = progressState.value as Float

    /** Back to the first iteration's start (its end when playing backwards). */
    suspend fun resetToBeginning(speed: Float) = mutate {
        iteration = 1
        lastFrameNanos = UNSET
        progressState.value = if (speed < 0f) 1f else 0f
    }

    suspend fun animate(composition: LottieComposition?, iterations: Int, speed: Float, initialProgress: Float,
                        cancellationBehavior: LottieCancellationBehavior) = mutate {
        lastFrameNanos = UNSET
        progressState.value = initialProgress
        if (composition == null) return@mutate
        val context = if (cancellationBehavior == LottieCancellationBehavior.OnIterationFinish) NonCancellable else EmptyCoroutineContext
        withContext(context) {
            while (frame(composition, iterations, speed)) {
            }
        }
        coroutineContext.ensureActive()
    }

    // MutatorMutex's rule: the caller's job takes over and the previous holder's job is cancelled.
    private suspend fun mutate(block: suspend () -> Unit) {
        val job = coroutineContext[Job]
        val previous = running
        running = job
        if (previous != null && previous !== job) {
            previous.cancelAndJoin()
        }
        try {
            block()
        } finally {
            if (running === job) {
                running = null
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
            progressState.value = next.coerceIn(0f, 1f)
            true
        } else {
            val dIterations = pastEnd.toInt() + 1
            if (iteration + dIterations > iterations) {
                iteration = iterations
                progressState.value = if (speed < 0f) 0f else 1f
                false
            } else {
                iteration += dIterations
                val rest = pastEnd - (dIterations - 1)
                progressState.value = if (speed < 0f) 1f - rest else rest
                true
            }
        }
    }

    private companion object {
        const val UNSET = Long.MIN_VALUE
    }
}

/**
 * The playback effect (restartOnPlay, one iteration): when playing turns on, the animation starts
 * again from the beginning; wasPlaying keeps the flag for the next run; while playing, the
 * animatable plays on from its current progress.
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

    private suspend fun play() {
        if (isPlaying && !(wasPlaying.value as Boolean)) {
            animatable.resetToBeginning(speed)
        }
        wasPlaying.value = isPlaying
        if (isPlaying) {
            animatable.animate(composition, 1, speed, animatable.progress, cancellationBehavior)
        }
    }
}

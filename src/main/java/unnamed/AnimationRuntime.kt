package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runs animation on state, one step per frame of the context's frame clock, until it finishes:
 * the first frame (FirstAnimationFrame) starts the scope at its frame time (or at startTimeNanos when given), each
 * frame sets the value for the play time (scaled by the context's duration scale) and calls block.
 * Cancelling marks the scope, and the state when it was this run's, as not running.
 */
suspend fun animateState(state: AnimationState2, animation: UpdateRequest, startTimeNanos: Long, block: ResultFunction) {
    val initialValue = animation.getValueAt(0L)
    val initialVelocityVector = animation.getVelocityVectorAt(0L)
    val lateScope = Ref.ObjectRef<AnimationScope>()
    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            val durationScale = MotionDurationScale.scaleOf(coroutineContext)
            val firstFrame = FirstAnimationFrame(lateScope, initialValue, animation, initialVelocityVector, state, durationScale, block)
            withFrameNanos { firstFrame.invoke(it) }
        } else {
            val scope = AnimationScope(initialValue, initialVelocityVector, startTimeNanos, animation.targetValue, startTimeNanos, AnimationCancel(state, 0))
            AnimationScope.doAnimationFrameWithScale(scope, startTimeNanos, MotionDurationScale.scaleOf(coroutineContext), animation, state, block)
            lateScope.element = scope
        }
        while (lateScope.element!!.isRunning) {
            val durationScale = MotionDurationScale.scaleOf(coroutineContext)
            withFrameNanos { AnimationScope.doAnimationFrameWithScale(lateScope.element!!, it, durationScale, animation, state, block) }
        }
    } catch (e: CancellationException) {
        val scope = lateScope.element
        scope?.isRunning = false
        if (scope != null && scope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw e
    }
}

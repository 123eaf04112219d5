/*
 * Runs a tween animation on a layer through a ConcurrentRunner and, if the run ends with a timeout
 * cancellation, jumps the tween component the runner recorded straight to its full duration.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException

abstract class AnimationRunner {
    companion object {
        @JvmField
        val DEFAULT_EASING: Easing = Easing.EASE_IN_OUT_QUAD
        private val DEFAULT_TIME = 1.0.toDuration(DurationUnit.SECONDS)

        @JvmStatic
        suspend fun animate(
            target: LayerBase?,
            animValues: Array<TweenItem>,
            durationMs: Double,
            onUpdate: Curve,
            timeoutMs: Double,
            useFrameClock: Boolean,
            easing: ResultFunction
        ) {
            // A null target makes the call return at once, with no runner started.
            if (target != null) {
                // The runner gets this holder and may store its TweenComponent in it, so the catch
                // block can still reach that component after the run is cancelled.
                val timeoutTimer = Ref.ObjectRef<TweenComponent?>()
                try {
                    // A NaN limit means the runner is invoked without a time limit
                    withTimeoutNullable(
                        Double.NaN,
                        ConcurrentRunner(
                            target,
                            timeoutTimer,
                            animValues,
                            durationMs,
                            onUpdate,
                            easing,
                            timeoutMs,
                            useFrameClock,
                        )
                    )
                } catch (capturedEx: TimeoutCancellationException) {
                    // If the runner never stored a component, nothing happens; otherwise the tween
                    // lands on its end state at durationMs.
                    timeoutTimer.element?.setToTime(durationMs)
                }
            }
        }
    }
}

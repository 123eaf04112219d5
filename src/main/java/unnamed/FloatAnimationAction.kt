/*
 * Drives a float Animatable to strength times factor: it jumps there on the first active call and
 * springs there on later ones.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

internal class FloatAnimationAction(
    private val strength: Float,
    private val factor: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val disabledFlag: MutableState<Boolean>,
    private val pressedFlag: MutableState<Boolean>
) {
    suspend fun invokeSuspend() {
        // Zero or negative strength, or a set disabled flag, leaves both the animatable and the
        // pressed flag untouched.
        if (strength > 0f && !disabledFlag.value) {
            val target = strength * factor

            if (pressedFlag.value) {
                animatable.animateTo(
                    target,
                    spring(
                        dampingRatio = 0.6f,
                        stiffness = 1500f
                    )
                )
            } else {
                // Example: strength 0.5 and factor 4 give target 2. The first call snaps to 2 and
                // sets the flag, so the next call springs with damping 0.6, which overshoots a
                // little.
                animatable.snapTo(target)
                pressedFlag.value = true
            }
        }
    }
}

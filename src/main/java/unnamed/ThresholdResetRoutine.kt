/*
 * Resets a float state after an optional overshoot callback. If the magnitude of sensor exceeds
 * threshold, it calls onOvershoot, then calls Animatable.b toward 0f with a spec from
 * ObjectUtils.spring, and finally writes 0f to sensor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ThresholdResetRoutine(
    val threshold: Float,
    val onOvershoot: Function0<Any?>,
    val animator: Animatable,
    val sensor: MutableFloatState,
    completion: Continuation<Any?>?
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val bs1 = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, bs1) as ThresholdResetRoutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val animator = this.animator
        val sensor = this.sensor
        return ThresholdResetRoutine(threshold, onOvershoot, animator, sensor, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val h = label
        val s = sensor
        if (h != 0) {
            if (h != 1) {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // Strict test on the absolute value: with threshold 100f, a sensor value of -150f
            // fires onOvershoot, while exactly 100f does not. The test runs only at label 0, so
            // the callback fires at most once per run.
            if (Math.abs(s.getValue()) > threshold) {
                onOvershoot.invoke()
            }
            val f = 0.0f
            val gi = ObjectUtils.spring(0.7f, 1500.0f, null, 4)
            label = 1
            val o1 = Animatable.b(animator, f, gi, this)
            val suspended = COROUTINE_SUSPENDED
            if (o1 === suspended) {
                return suspended
            }
        }
        // Reached right after a non-suspending Animatable.b or on resume at label 1, so sensor is
        // zeroed only after that call has finished.
        s.setValue(0.0f)
        return Unit
    }
}

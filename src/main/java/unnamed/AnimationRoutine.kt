/*
 * Runs one of two one-shot coroutine bodies over a shared Animatable and MutableFloatState, and
 * caseIndex picks which one. invoke makes a fresh instance through create and starts it at label
 * 0. From then on, label records the resume point, so a resumed call finishes the step instead of
 * repeating it. Case 0 calls Animatable.b toward 0f with a spec from ObjectUtils.spring and then
 * writes 0f to sensor. Case 1 snaps animator to sensor's current value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AnimationRoutine(
    val animator: Animatable,
    val sensor: MutableFloatState,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the single suspending call has been issued; any other
     * value reaches Log2.fail and returns null.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val bs1 = p1 as CoroutineScope
        return when (caseIndex) {
            0 -> (create(p2 as Continuation<Any?>, bs1) as AnimationRoutine).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<Any?>, bs1) as AnimationRoutine).invokeSuspend(Unit)
        }
    }

    /**
     * The CoroutineScope passed in as value is not kept; the copy only shares animator and sensor
     * and keeps the same caseIndex.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = when (caseIndex) {
        0 -> {
            val k = sensor
            AnimationRoutine(animator, k, completion, 0)
        }
        else -> {
            val k = sensor
            AnimationRoutine(animator, k, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val a = Unit
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val f = 0.0f
                        val gi = ObjectUtils.spring(0.7f, 1500.0f, null, 4)
                        // Set before the call so that, if it suspends, the resume enters branch 1
                        // and goes on to the reset below instead of starting the call again.
                        label = 1
                        if (Animatable.b(animator, f, gi, this) === suspended)
                            return suspended
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached either straight after a non-suspending call or on resume at label 1, so
                // sensor is zeroed only after Animatable.b has finished.
                sensor.setValue(0.0f)
                return a
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Read once here; for example, sensor at 12.5f snaps animator to 12.5f,
                        // and later writes to sensor do not change this run.
                        val h1 = sensor.getValue()
                        val f = h1
                        label = 1
                        if (animator.snapTo(f, this) === suspended)
                            return suspended
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
        }
    }
}

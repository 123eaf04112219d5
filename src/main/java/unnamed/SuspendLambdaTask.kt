/*
 * Runs one of three coroutine bodies, chosen by opcode, as a resumable state machine driven by
 * label. Label 0 means first entry and 1 means resuming after a suspension; any other label is
 * reported through Log2.fail. invoke calls create to get a fresh instance bound to the given
 * continuation, then runs it with Unit. Opcode 1 snaps an Animatable to a state value divided by
 * fWidth. Opcode 0 hands the Animatable, fWidth and a Transformer to Animatable.b. Any other
 * opcode repeats frame steps until its job is no longer active.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Three suspend lambda bodies sharing one class; opcode selects the body
@Suppress("UNUSED_PARAMETER", "FunctionName")
class SuspendLambdaTask(
    var fContext: Any?,
    var fWidth: Float,
    val fHeight: Any?,
    completion: Continuation<Any?>?,
    val opcode: Int
) : SizedContinuation(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    /**
     * Builds the frame-loop variant: the ComposerScope is kept in fHeight, and fContext stays null
     * until create stores the running scope there.
     */
    constructor(scope: ComposerScope, completion: Continuation<Any?>?) : this(
        fContext = null,
        fWidth = 0f,
        fHeight = scope,
        completion = completion,
        opcode = 2
    )

    /**
     * Opcodes 0 and 1 copy their captured fields into a new task. Every other opcode becomes a new
     * opcode-2 task, and value, which invoke passes as the CoroutineScope, goes into fContext.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (opcode) {
            1 -> SuspendLambdaTask(fContext, fWidth, fHeight, completion, 1)
            0 -> SuspendLambdaTask(fContext, fWidth, fHeight, completion, 0)
            else -> SuspendLambdaTask(fHeight as ComposerScope, completion).also { 
                task -> task.fContext = value 
            }
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p2, p1) as SuspendLambdaTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (opcode) {
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val lVar = fContext as Animatable
                        // For example, a state value of 300 over an fWidth of 150 snaps to 2.0,
                        // while a zero fWidth gives Infinity or NaN under float division.
                        val mul = (fHeight as MutableFloatState).floatValue / fWidth
                        label = 1
                        if (lVar.snapTo(mul, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume, throwOnFailure rethrows any failure of the suspended call;
                    // otherwise control falls through to return Unit.
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animatable = (fContext as AnimatableHolder).animatable as Animatable
                        label = 1
                        if (Animatable.b(animatable, fWidth, fHeight as Transformer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Label 1 means the loop suspended before, so scale and scope are read back from
                // fWidth and fContext, which each iteration saves just before it suspends.
                val scale: Float
                val coroutineScope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        coroutineScope = fContext as CoroutineScope
                        scale = SizeModifiers.durationScale(coroutineScope.coroutineContext)
                    }
                    1 -> {
                        scale = fWidth
                        coroutineScope = fContext as CoroutineScope
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs one frame step per frame while the job is active
                while (true) {
                    // Only an inactive Job breaks the loop; with no Job in the context, the loop
                    // has no exit other than an exception.
                    val coroutineJob = coroutineScope.coroutineContext[Job]
                    if (coroutineJob != null && !coroutineJob.isActive) {
                        break
                    }
                    val frameStep = FrameStep(fHeight as ComposerScope, scale)
                    fContext = coroutineScope
                    fWidth = scale
                    label = 1
                    if (RangeUtils.frameClock(context).withFrame(frameStep, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

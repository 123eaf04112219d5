package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * create always maps mode to 0 or 1, and the single branch handles both alike.
 */
class TimedWaitCoroutine(
    @JvmField val timer: v70,
    @JvmField val scope: DensityDelegate,
    @JvmField val request: PointerState,
    completion: hr?,
    @JvmField val mode: Int,
) : SizedContinuation(2, completion), u70 {

    @JvmField
    var state: Int = 0

    override fun f(p1: Any?, p2: Any?): Any? {
        return (create(p2 as hr, p1 as bs) as TimedWaitCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        return TimedWaitCoroutine(timer, scope, request, completion, if (mode == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit

        when (mode) {

            else -> {
                // A resume in state 1 only checks the result. Any other state returns null.
                if (state != 0) {
                    if (state == 1) {
                        ml0.D(result)
                    } else {
                        bb.t("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ml0.D(result)
                    val position = request.position
                    val offset = fw0(position)
                    // Set before the call so that a suspended wait resumes in state 1.
                    state = 1
                    if (timer.c(scope, offset, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}

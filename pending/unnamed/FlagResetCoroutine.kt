package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Clears the flag after a delay of 1400 ms for mode 0 and 300 ms otherwise.
 */
class FlagResetCoroutine(
    @JvmField val flag: MutableState2,
    completion: hr?,
    @JvmField val mode: Int,
) : SizedContinuation(2, completion), u70 {
    @JvmField
    var state: Int = 0

    override fun f(p1: Any?, p2: Any?): Any? {
        return (create(p2 as hr, p1 as bs) as FlagResetCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        return FlagResetCoroutine(flag, completion, if (mode == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any = Unit

        val delayMillis = if (this.mode == 0) 1400L else 300L

        when (state) {
            0 -> {
                ml0.D(result)
                // An already false flag returns at once, with no delay and no write.
                if (!(flag.value as Boolean)) {
                    return outcome
                }
                state = 1
                if (hr1.D(delayMillis, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ml0.D(result)
            else -> {
                bb.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The flag is not reread after the delay, so it is set to false even if it changed
        // meanwhile.
        flag.value = false

        return outcome
    }
}

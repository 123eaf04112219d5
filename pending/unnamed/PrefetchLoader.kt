package unnamed

class PrefetchLoader(
    val mode: LoadMode,
    val gate: LoadGate,
    val limit: Int,
    val target: PrefetchTarget,
    continuation: Resumable?,
) : SizedContinuation(2, continuation), TwoArgCallable {
    override fun create(
        continuation: Resumable,
        value: Any?,
    ): Resumable =
        PrefetchLoader(
            mode,
            gate,
            limit,
            target,
            continuation,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val scope = value as TaskScope
        return (create(completion as Resumable, scope) as PrefetchLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> ResultChecks.throwOnFailure(result)
            1 -> {
                ResultChecks.throwOnFailure(result)
                // A resumed false result means no work is left, so the loop is not re-entered.
                if (!(result as Boolean)) {
                    return UnitValue.INSTANCE
                }
            }
            else -> {
                CoroutineLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var obj: Any?
        // Keeps prefetching while the task reports that more work is left.
        do {
            val i: Int =
                when (mode) {
                    // In BATCHED mode the batch size is 1 while the gate is active and limit
                    // otherwise; every other mode always uses 1.
                    LoadMode.BATCHED -> if (gate.isActive()) 1 else limit
                    else -> 1
                }
            // Set before the call so that a resume after suspension goes to case 1, which checks
            // the returned Boolean.
            state = 1

            val prefetchTarget = target
            obj =
                if (i == Int.MAX_VALUE) {
                    ArrayCopy.runTask(PrefetchTask(prefetchTarget, i, 0), this)
                } else {
                    val block = PrefetchTask(prefetchTarget, i, 1)
                    FrameClockLookup.getMonotonicFrameClock(currentScope())
                        .execute(block, this)
                }
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (obj === suspended) {
                return suspended
            }
        } while (obj as Boolean)
        return UnitValue.INSTANCE
    }
}

package unnamed

class ProgressEmitter(
    val variant: Int,
    val owner: AnimatedValue,
    continuation: Resumable?,
) : SizedContinuation(2, continuation), TwoArgCallable {
    override fun create(
        continuation: Resumable,
        value: Any?,
    ): Resumable =
        when (variant) {
            0 -> ProgressEmitter(0, owner, continuation)
            else -> ProgressEmitter(1, owner, continuation)
        }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val scope = value as TaskScope
        return (create(completion as Resumable, scope) as ProgressEmitter).invokeSuspend(UnitValue.INSTANCE)
    }

    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = SuspendState.COROUTINE_SUSPENDED
        // Both variants run the same steps; variant only decides which value create passes on to
        // the new instance.
        return when (variant) {
            0 -> emit(result, coroutineSingletons)
            else -> emit(result, coroutineSingletons)
        }
    }

    private fun emit(
        result: Any?,
        coroutineSingletons: SuspendState,
    ): Any? {
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val f = 0.0f
                // Animates owner towards 0f with the tween spec built here.
                val spec = TimeUnits.tweenSpec(200, 0, null, 6)
                // Set before animateTo so that a resume after suspension lands in case 1, which
                // only rethrows a failure.
                state = 1
                if (
                    AnimatedValue.animateTo(
                        this@ProgressEmitter.owner,
                        f,
                        spec,
                        this@ProgressEmitter,
                    ) === coroutineSingletons
                ) {
                    return coroutineSingletons
                }
                // animateTo finished without suspending, so the work completes in this call.
                return UnitValue.INSTANCE
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}

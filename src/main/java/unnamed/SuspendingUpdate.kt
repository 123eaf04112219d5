/*
 * Animates owner toward request.targetValue as a resumable step, with state 0 for the start and
 * state 1 after the animation call. The start seeds the owner's velocity from key through its
 * converter, publishes the target and the running flag, and snapshots internalState into an
 * AnimationState2. It then hands that snapshot, a FrameCallback and timeoutMillis to
 * SizeModifiers.animate. When the animation returns or is cancelled, velocity is reset, frameTime
 * is set to Long.MIN_VALUE and running is cleared; a normal finish returns an AnimationOutcome,
 * and a cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendingUpdate(
    val owner: Animatable,
    val key: Any?,
    val request: UpdateRequest,
    val timeoutMillis: Long,
    completion: Continuation<Any?>?
) : SizedContinuation(1, completion), ResultFunction {

    /**
     * State 1 means entry and outcome hold the snapshot and the flag that were passed to animate.
     */
    var state = 0
    var entry: AnimationState2? = null
    var outcome: BooleanHolder? = null

    override fun invoke(o: Any?): Any? {
        return (create(o as Continuation<Any?>) as SuspendingUpdate).invokeSuspend(Unit)
    }

    /**
     * Copies owner, key, request and timeoutMillis into a fresh instance bound to completion,
     * starting at state 0.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val req =
            request
        val timeout =
            timeoutMillis

        return SuspendingUpdate(
            owner,
            key,
            req,
            timeout,
            completion
        )
    }

    override fun invokeSuspend(o: Any?): Any? {

        val target = request
        val engine =
            owner

        var caught: CancellationException? =
            null

        run attempt@{

            val current: AnimationState2
            val search: BooleanHolder

            // Any state other than 0 or 1 is rejected with an illegal-state report and a null
            // result.
            if (state != 0) {

                if (state != 1) {

                    CoroutineLog.illegalState(
                        "call to 'resume' before 'invoke' with coroutine"
                    )

                    return null
                }

                // Resuming after animate restores the saved snapshot and flag, and a cancellation
                // delivered as the result goes to the shared reset below.
                search =
                    outcome!!
                current =
                    entry!!

                try {

                    ResultKt.throwOnFailure(o)

                } catch (
                    e: CancellationException
                ) {

                    caught =
                        e
                    return@attempt
                }

            } else {

                ResultKt.throwOnFailure(o)

                val raw: Any?

                try {

                    // The key is converted to an AnimationVector and becomes the starting velocity
                    // before the snapshot reads internalState.
                    engine.internalState.velocity =
                        engine.converter.toVector.invoke(key) as AnimationVector

                    val goal =
                        target.targetValue

                    engine.targetState.setValue(goal)
                    engine.running.setValue(true)

                    val proc =
                        engine.internalState

                    val rawStart =
                        proc.valueState.getValue()

                    val startVec =
                        Checks.copy(
                            proc.velocity
                        )

                    current =
                        AnimationState2(
                            proc.converter,
                            rawStart,
                            startVec,
                            proc.frameTime,
                            Long.MIN_VALUE,
                            proc.isRunning
                        )

                    search =
                        BooleanHolder()

                    val econtext =
                        FrameCallback(
                            engine,
                            current,
                            search,
                            1
                        )

                    val refMillis =
                        timeoutMillis

                    // entry, outcome and state 1 are saved before animate so a suspension can
                    // resume with them.
                    this.entry =
                        current
                    this.outcome =
                        search
                    this.state = 1

                    raw =
                        SizeModifiers.animate(
                            current,
                            target,
                            refMillis,
                            econtext,
                            this
                        )

                } catch (
                    e: CancellationException
                ) {

                    caught =
                        e
                    return@attempt
                }

                // A suspended animate returns the marker, and the outcome is built when the step
                // resumes at state 1.
                if (
                    raw ===
                            COROUTINE_SUSPENDED
                ) {

                    return raw
                        raw
                }
            }

            try {

                val directed =
                    search.value

                // A true search.value gives reason 1 and a false one gives 2, and the reason is
                // returned with current in the AnimationOutcome.
                val reason =
                    if (!directed) 2 else 1

                val proc =
                    engine
                        .internalState

                // This reset matches the cancellation path, so the owner is left not running
                // either way.
                proc.velocity.reset()
                proc.frameTime =
                    Long.MIN_VALUE

                engine.running.setValue(
                    false
                )

                return AnimationOutcome(
                    reason,
                    0,
                    current
                )

            } catch (
                e: CancellationException
            ) {

                caught =
                    e
            }
        }

        // Cancelled: reset the running state before rethrowing
        val proc =
            engine
                .internalState

        proc.velocity.reset()
        proc.frameTime =
            Long.MIN_VALUE

        engine.running.setValue(
            false
        )

        // Only CancellationException is caught in this method, so other exceptions propagate
        // without this reset.
        throw caught!!
    }
}

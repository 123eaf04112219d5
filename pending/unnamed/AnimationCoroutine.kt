/*
 * Runs a gesture-handling suspend block as a hand-built state machine over a GestureScope
 * receiver. f casts its arguments, asks create for a fresh copy carrying the same captured fields
 * plus the receiver, and starts that copy. In state 0 the copy builds a ContentRenderer, a
 * BodyConverterHelper and an ArgumentHelper from those fields and wraps them in an AwaitWave. It
 * passes that, with the receiver, to hr1.r. State 1 is where a suspended hr1.r call resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimationCoroutine(
    @JvmField val scope: GradientContentLambda,
    @JvmField val threshold: Float,
    @JvmField val callback: ContentLambda,
    @JvmField val options: ParentHolder,
    @JvmField val store: kz0,
    completion: hr?,
) : SizedContinuation(2, completion), u70 {
    @JvmField
    var state: Int = 0

    /**
     * Receiver stored by create; it is read once at the top of invokeSuspend and cleared before
     * suspending, because state 1 never uses it.
     */
    @JvmField
    var value: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val gestureScope = o as GestureScope
        return (create(o1 as hr, gestureScope) as AnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        val continuation = AnimationCoroutine(scope, threshold, callback, options, store, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val gestureScope = value as GestureScope?
        when (state) {
            0 -> {
                ml0.D(result)
                val renderer = ContentRenderer(
                    scope,
                    threshold,
                    callback,
                    options,
                    store,
                )
                val converter = BodyConverterHelper(this.scope, this.options, this.store, 1)
                val argumentHelper = ArgumentHelper(this.threshold, this.scope, this.store, this.options)
                value = null
                // Set before the call so that a resume through this continuation enters branch 1
                // instead of repeating the setup.
                state = 1
                dw.a
                val waveMode = v4.w
                val outcome = hr1.r(
                    gestureScope,
                    AwaitWave(waveMode, argumentHelper, renderer, converter, null, 1),
                    this,
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ml0.D(result)
            else -> {
                bb.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}

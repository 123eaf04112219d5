/*
 * Forwards one value to EmitOwner.emit inside a coroutine and resumes once if emit suspends.
 * invoke builds a new instance through create, which stores p1 in value, and starts it at label 0.
 * Case 0 wraps an EventValue in EventWrapper first; case 1 passes a ContentRenderer as it is.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmitRoutine(
    val owner: EmitOwner,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Set only by create and read once at label 0. Null is accepted in both cases: case 0 then
     * emits EventWrapper(null) and case 1 emits null.
     */
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p2 as Continuation<Any?>, p1 as EventValue?) as EmitRoutine).invokeSuspend(Unit)
        else -> (create(p2 as Continuation<Any?>, p1 as ContentRenderer?) as EmitRoutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = when (caseIndex) {
        0 -> EmitRoutine(owner, completion, 0).also { cl1 -> cl1.value = value }
        else -> EmitRoutine(owner, completion, 1).also { cl1 -> cl1.value = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val a = Unit
        val suspended = COROUTINE_SUSPENDED

        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val j = value as EventValue?
                        label = 1
                        // label is already 1 here, so a resume enters branch 1 and returns Unit
                        // without emitting a second time.
                        val o1 = owner.emit(EventWrapper(j), this)
                        // Any return from emit other than the suspend marker is replaced by Unit,
                        // so the routine yields Unit whatever emit returned.
                        val o = if (o1 === suspended) o1 else a
                        if (o === suspended) return suspended
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val j = value as ContentRenderer?
                        label = 1
                        if (owner.emit(j, this) === suspended)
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

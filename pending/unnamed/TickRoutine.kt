package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * caseIndex 0 treats owner as a ClickModule and caseIndex 1 treats it as a CombinedClickModule.
 * The cast fails if owner is the other type.
 */
class TickRoutine(
    val owner: UiModule,
    completion: Continuation?,
    val caseIndex: Int
) : SizedContinuation(3, completion), Function3 {
    var label: Int = 0
    var ownerScope: DensityDelegate? = null
    var timestamp: Long = 0L

    /**
     * invoke builds the instance directly without create. The scope may be null, and timestamp
     * receives the packed Long value of the Offset argument.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = Unit.INSTANCE
        val k = p1 as DensityDelegate?
        val value = (p2 as Offset).value
        return when (caseIndex) {
            0 -> {
                val bm1 = TickRoutine(owner as ClickModule, p3 as Continuation?, 0)
                bm1.ownerScope = k
                bm1.timestamp = value
                bm1.invokeSuspend(a)
            }
            else -> {
                val bm1 = TickRoutine(owner as CombinedClickModule, p3 as Continuation?, 1)
                bm1.ownerScope = k
                bm1.timestamp = value
                bm1.invokeSuspend(a)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit.INSTANCE
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val j = ownerScope
                        val k = timestamp
                        val t: UiModule = owner as ClickModule
                        // When disabled, or when interactionSource is null, this returns Unit
                        // without suspending. label is already 1 in the null case, but no resume
                        // follows.
                        if (t.enabled) {
                            label = 1
                            val s = t.interactionSource
                            // PressTask receives the possibly null scope, the packed offset value,
                            // the interaction source and the owner.
                            if (s != null && ContentComposables.runInScope(PressTask(j, k, s, t, null), this) === suspended) return suspended
                        }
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
                        val j = ownerScope
                        val k = timestamp
                        val t: UiModule = owner as CombinedClickModule
                        if (t.enabled) {
                            label = 1
                            val s = t.interactionSource
                            if (s != null && ContentComposables.runInScope(PressTask(j, k, s, t, null), this) === suspended) return suspended
                        }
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

/*
 * On each invoke, starts a new routine for the owning ClickableNode. When the node is enabled and
 * has an interactionSource, the routine builds a PressTask from the given DensityDelegate, the
 * offset value and the node, runs it through ContentComposables.runInScope and waits for it to
 * finish. Both caseIndex branches follow the same steps.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * caseIndex 0 is a clickable's onPress and caseIndex 1 a combined clickable's; both run on the
 * owner ClickableNode.
 */
class ClickablePressRoutine(
    val owner: ClickableNode,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SizedContinuation(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var ownerScope: DensityDelegate? = null
    /**
     * Holds the packedValue of the Offset passed to invoke, not a time, and is passed into
     * PressTask unchanged.
     */
    var timestamp: Long = 0L

    /**
     * Skips create and sets ownerScope and timestamp on the new instance directly before starting
     * it at label 0; a p2 that is not an Offset fails the cast here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = Unit
        val k = p1 as DensityDelegate?
        val value = (p2 as Offset).packedValue
        return when (caseIndex) {
            0 -> {
                val bm1 = ClickablePressRoutine(owner, p3 as Continuation<Any?>?, 0)
                bm1.ownerScope = k
                bm1.timestamp = value
                bm1.invokeSuspend(a)
            }
            else -> {
                val bm1 = ClickablePressRoutine(owner, p3 as Continuation<Any?>?, 1)
                bm1.ownerScope = k
                bm1.timestamp = value
                bm1.invokeSuspend(a)
            }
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
                        val j = ownerScope
                        val k = timestamp
                        val t: ClickableNode = owner
                        // A disabled node returns Unit at once with label still 0, and no
                        // PressTask is built.
                        if (t.enabled) {
                            // Label moves to 1 before the null check, so a node without an
                            // interactionSource also ends at label 1 and returns Unit without
                            // running anything.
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
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val j = ownerScope
                        val k = timestamp
                        val t: ClickableNode = owner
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

/*
 * A FlowCollector whose emit takes one of three paths chosen by flag2, and the three untyped
 * fields are cast differently on each path. Path 0 writes a Boolean result into a state. Path 1
 * drops values until the predicate first returns false. Every other flag2 value forwards through
 * Scopes.withContextUndispatched. The secondary constructor picks that last path and stores the
 * context, its thread context elements, and an InstructionIterator around the downstream
 * collector.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with three behaviours selected by [flag2]: setting a state from a predicate,
 * dropping values while a predicate holds, and emitting within another context.
 */
internal class GuardedFlow(
    private val mutableValueState2: Any?,
    private val flag: Any?,
    private val downstream: Any?,
    private val flag2: Int,
) : FlowCollector<Any?> {
    constructor(w: FlowCollector<Any?>, e: CoroutineContext) : this(
        e,
        threadContextElements(e),
        InstructionIterator(w, null, 14),
        2,
    )

    override suspend fun emit(value: Any?) {
        when (flag2) {
            0 -> {
                val predicate = value as Boolean
                val item = flag as ComposerScope
                val listener = downstream as AnimatedState<*>
                // For a true value, the function held in listener.value is called with
                // currentState and targetState. For a false value that call is skipped and false
                // is stored.
                val result = if (predicate) {
                    (listener.value as (Any?, Any?) -> Any?)
                        .invoke(item.currentState, item.targetState) as Boolean
                } else {
                    false
                }
                (mutableValueState2 as MutableState2<Any?>).setValue(result)
            }
            1 -> {
                // Once a value fails the predicate, every later value is passed through.
                val matched = mutableValueState2 as Ref.BooleanRef
                val collector = flag as FlowCollector<Any?>
                // matched stays true once it is set. For example, with the predicate x < 3 over 1,
                // 2, 5, 1, only 5 and the last 1 are emitted.
                if (matched.element) {
                    collector.emit(value)
                } else if (!((downstream as SuspendPredicate).test(value) as Boolean)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
            else -> {
                // This branch runs for any flag2 other than 0 or 1, not only for 2.
                Scopes.withContextUndispatched(
                    mutableValueState2 as CoroutineContext,
                    value,
                    flag,
                    downstream as InstructionIterator,
                )
            }
        }
    }
}

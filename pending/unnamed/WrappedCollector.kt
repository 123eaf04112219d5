/*
 * Picks emit behaviour by caseId, with first and second holding that case's state. Case 0 forwards
 * only values that differ from the last one kept. Case 1 stores the first value a predicate
 * accepts and stops collection. Case 2 keeps a pressed flag. Cases 3 and above send presses to
 * ripples and other interactions to a state layer.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class WrappedCollector : ValueCollector {
    val caseId: Int
    val first: Any?
    val second: Any?

    constructor(source: DistinctFlow, holder: ValueHolder, downstream: ValueCollector) {
        // Distinct case: first holds the last forwarded value, second the collector it goes to.
        this.caseId = 0
        this.first = holder
        this.second = downstream
    }
    constructor(first: Any?, caseId: Int, second: Any?) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }
    /**
     * First-match case: second holds the predicate, first the holder that receives the match.
     */
    constructor(predicate: suspend (Any?) -> Boolean, holder: ValueHolder) {
        this.caseId = 1
        this.second = predicate
        this.first = holder
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val holder = first as ValueHolder
                val previous = holder.value
                // NO_VALUE means nothing has passed yet, so the first value always goes through;
                // later, a value equal by == to the previous one is dropped, so 1, 1, 2 forwards 1
                // then 2.
                if (previous !== Sentinels.NO_VALUE && previous == value) {
                    // skip
                } else {
                    holder.value = value
                    val downstream = second as ValueCollector
                    downstream.emit(value)
                }
            }
            1 -> {
                val predicate = second as suspend (Any?) -> Boolean
                val holder = first as ValueHolder
                if (predicate(value)) {
                    holder.value = value
                    // Collection stops right after the accepted value is stored, and the exception
                    // carries this collector.
                    throw CollectionAbortedException(this)
                }
            }
            2 -> {
                val interaction = value as UserInteraction
                val list = first as ArrayList<UserInteraction>
                // Starts are added and releases or cancels remove their matching start, so the
                // list holds only presses still down.
                if (interaction is PressStart) {
                    list.add(interaction)
                } else if (interaction is PressRelease) {
                    list.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    list.remove(interaction.press)
                }
                val pressedState = second as MutableState2<Boolean>
                pressedState.value = list.isEmpty().not()
            }
            3 -> {
                val interaction = value as UserInteraction
                val ripple = first as RippleController
                if (interaction is PressStart) {
                    // The container is made once from the host view and cached on the controller
                    // for later presses.
                    val container = ripple.container ?: RippleContainers.create(ripple.hostView).also { ripple.container = it }
                    val rippleView = container.obtainView(ripple)
                    rippleView.addRipple(interaction, ripple.bounded, ripple.rippleSize, ripple.rippleRadius, (ripple.color.value as Color3).value, (ripple.rippleAlpha.value as Padding).pressedAlpha, ripple.invalidate)
                    // Kept so that a later release or cancel removes the ripple from this same
                    // view.
                    ripple.activeView.value = rippleView
                } else if (interaction is PressRelease) {
                    (ripple.activeView.value as RippleView?)?.removeRipple()
                } else if (interaction is PressCancel) {
                    (ripple.activeView.value as RippleView?)?.removeRipple()
                } else {
                    val scope = second as CoroutineScope
                    ripple.stateLayer.handleInteraction(interaction, scope)
                }
            }
            else -> {
                val interaction = value as UserInteraction
                val node = first as RippleNode
                if (interaction is PressEvent) {
                    // Presses that arrive before the node is attached are queued rather than
                    // handled.
                    if (node.isAttached) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    // The state layer is made on the first non-press interaction, and drawing is
                    // invalidated when that happens.
                    val stateLayer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also { AnimationSpecs.invalidateDraw(node); node.stateLayer = it }
                    stateLayer.handleInteraction(interaction, scope)
                }
            }
        }
    }
}

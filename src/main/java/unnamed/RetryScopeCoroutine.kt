/*
 * Builds a pointer handler that tells a single tap, a second tap and a long press apart. It waits
 * for a down, consumes it and launches the press tasks, then waits for the up within the timeout.
 * A timeout means a long press: onStart receives the down position. An up either goes straight to
 * onFail or, when onRetry exists, waits for a second down.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RetryScopeCoroutine(
    scope: CoroutineScope,
    dispatcher: suspend DensityDelegate.(Offset) -> Unit,
    onStart: ((Long) -> Unit)?,
    onRetry: ((Long) -> Unit)?,
    onFail: (Long) -> Unit,
    ticket: DensityDelegate
): suspend PointerEventHandlerCoroutine.() -> Unit = {
    val firstDown = awaitFirstDown()
    firstDown.consume()
    scope.launch(block = PressStartTask(ticket, null, 1))
    if (dispatcher !== NoPressGesture) {
        CoroutineUtils.launch(scope, null, OnPressCoroutine(dispatcher as Function3<Any?, Any?, Any?, Any?>, ticket, firstDown, null, 0), 3)
    }
    // Without an onStart handler the wait is effectively unbounded
    val timeout = if (onStart != null) config.longPressTimeoutMillis else Long.MAX_VALUE / 2
    val firstUp = Ref.ObjectRef<PointerChange?>()
    try {
        firstUp.element = withTimeout(timeout, UpWaitBlock(0, null))
        val result = firstUp.element
        // A null result leaves firstUp null, so the tap branches below are skipped.
        if (result == null) {
            CoroutineUtils.launch(scope, null, PressScopeRoutine(ticket, null, 7), 3)
        } else {
            result.consume()
            CoroutineUtils.launch(scope, null, PressScopeRoutine(ticket, null, 6), 3)
        }
    } catch (e: PointerTimeoutException) {
        // The pointer stayed down past the limit: the rest of the gesture is consumed, and firstUp
        // stays null, so no tap callbacks follow.
        onStart?.invoke(firstDown.position)
        consumeUntilUp()
        CoroutineUtils.launch(scope, null, PressScopeRoutine(ticket, null, 6), 3)
    }
    val up = firstUp.element
    if (up != null) {
        // Without onRetry no second tap is awaited, so the single up goes to onFail at once.
        if (onRetry == null) {
            onFail(up.position)
        } else {
            // Waits up to the double-tap limit for the next down; a null result means none came,
            // so the first tap is reported alone.
            val secondDown = withTimeoutOrNull(config.doubleTapTimeoutMillis, NextDownBlock(up, null))
            if (secondDown == null) {
                onFail(up.position)
            } else {
                scope.launch(block = PressStartTask(ticket, null, 2))
                if (dispatcher !== NoPressGesture) {
                    CoroutineUtils.launch(scope, null, OnPressCoroutine(dispatcher as Function3<Any?, Any?, Any?, Any?>, ticket, secondDown, null, 1), 3)
                }
                try {
                    withTimeout(timeout, SecondTapBlock(scope, onRetry, onFail, firstUp, ticket, null))
                } catch (e: PointerTimeoutException) {
                    // A second press held past the timeout reports the first tap through onFail,
                    // then handles the second press as a long press.
                    onFail(firstUp.element!!.position)
                    onStart?.invoke(secondDown.position)
                    consumeUntilUp()
                    CoroutineUtils.launch(scope, null, PressScopeRoutine(ticket, null, 6), 3)
                }
            }
        }
    }
}

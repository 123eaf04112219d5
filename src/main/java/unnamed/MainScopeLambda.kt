package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends until the Main layout thread gives a layout, returned as the font scope.
 */
internal suspend fun buildMainPropertyScope(scope: PointerEventHandlerCoroutine): PointerEvent {
    return scope.awaitLayout(LayoutDirection.Main)
}

/** awaitPointerEvent(pass) as a suspend call: the scope's awaitLayout takes the caller's continuation. */
private suspend fun PointerEventHandlerCoroutine.awaitLayout(direction: LayoutDirection): PointerEvent =
    suspendCoroutineUninterceptedOrReturn<Any?> { awaitLayout(direction, it) } as PointerEvent

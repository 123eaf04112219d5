/*
 * Wires state, config, provider, callbacks, tracker and target into start, drag, cancel and end
 * callbacks that share one pointerRef, then runs a GestureLoop built from them on this InputScope.
 */
package unnamed

suspend fun InputScope.gestureCoroutine(
    state: ValueState,
    config: GestureConfig,
    provider: ValueProvider,
    callbacks: GestureCallbacks,
    tracker: GestureTracker,
    target: GestureTarget
) {
    // All four callbacks get this same pointerRef, so they read and write one shared object.
    val pointerRef = SharedRef()
    val startCallback = StateLambda(pointerRef, 1, state)
    val dragCallback = DragLambda(this, pointerRef, config, provider, callbacks, state, tracker, target)
    val cancelCallback = CancelLambda(pointerRef, callbacks, state, tracker, target)
    val endCallback = EndLambda(pointerRef, this, callbacks, state, tracker, target)
    val defaultThreshold = Defaults.threshold
    val startAdapter = AdapterLambda(2, startCallback)
    val dragAdapter = ObserverLambda(10, dragCallback)
    val scratchRef = ScratchRef()
    // GestureLoop takes the start adapter, end, cancel and drag adapter in that order, with a new
    // ScratchRef and null last.
    CoroutineHelpers.runOn(
        this,
        GestureLoop(scratchRef, startAdapter, endCallback, cancelCallback, dragAdapter, null)
    )
}

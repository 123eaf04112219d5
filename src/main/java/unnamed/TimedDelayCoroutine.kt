/*
 * Holds two overloads: one delays through delayHelper, the other waits durationMillis in two steps
 * and then notifies listener.
 */
package unnamed

suspend fun AnimationOwner.timedDelayCoroutine(durationMillis: Long) {
    delayHelper.delayOnly(durationMillis)
}

suspend fun TimedHandler.timedDelayCoroutine(durationMillis: Long) {
    BuildersKt.delay(durationMillis - 1L)
    BuildersKt.delay(1L)
    listener?.onEvent(EventWrapper(DurationEvent(durationMillis)))
}

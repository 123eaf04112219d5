/*
 * Runs delayHelper.delayWithin from 0 to durationMillis, swapping the bounds when reverse.
 */
package unnamed

suspend fun AnimationOwner.animationRunCoroutine(
    reverse: Boolean,
    durationMillis: Long
) {
    if (!reverse) {
        delayHelper.delayWithin(0, durationMillis)
    } else {
        delayHelper.delayWithin(durationMillis, 0)
    }
}

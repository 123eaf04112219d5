/*
 * Picks one animation by caseIndex: alpha fades in over 75 ms, either progress runs to 1 over 225
 * ms, and any other index fades alpha out over 150 ms.
 */
package unnamed

class FadeAnimationCoroutine(val owner: OverlayAnimations, val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            0 -> owner.alpha.animateTo(1f, CoreUtils.tween(75, 0, Easings.linear, 2))
            1 -> owner.primaryProgress.animateTo(1f, CoreUtils.tween(225, 0, Easings.standardEasing, 2))
            2 -> owner.secondaryProgress.animateTo(1f, CoreUtils.tween(225, 0, Easings.linear, 2))
            else -> owner.alpha.animateTo(0f, CoreUtils.tween(150, 0, Easings.linear, 2))
        }
    }
}

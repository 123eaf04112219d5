package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The animated alpha, scale and slide (fraction of the slide offset) of content that enters or
 * exits. Shown content has alpha 1, scale 1 and slide 0; hidden content the values its enter or
 * exit transition starts from or ends at (a part the transition lacks stays at its shown value).
 */
class EnterExitAnimation(shown: Boolean, enter: EnterTransition, exit: ExitSpec) {
    @JvmField val alpha = Animatable(hiddenAlpha(shown, enter.data), Converters.FLOAT, 0.01f)
    @JvmField val scale = Animatable(hiddenScale(shown, enter.data), Converters.FLOAT, 0.01f)
    @JvmField val slide = Animatable(if (shown || enter.data.slide == null) 0f else 1f, Converters.FLOAT, 0.001f)

    /** The slide in use: the enter's while entering or shown, the exit's while exiting. */
    @JvmField var slideData: SlideData? = if (shown) null else enter.data.slide

    /**
     * Runs the enter animation (visible) or the exit animation, every part at once, until all end;
     * entering content that was hidden starts from the enter transition's values.
     */
    suspend fun animateTo(visible: Boolean, fromHidden: Boolean, enter: EnterTransition, exit: ExitSpec) = coroutineScope {
        val data = if (visible) enter.data else exit.data
        if (visible && fromHidden) {
            alpha.snapTo(hiddenAlpha(false, data))
            scale.snapTo(hiddenScale(false, data))
            slide.snapTo(if (data.slide == null) 0f else 1f)
        }
        if (data.slide != null) {
            slideData = data.slide
        }
        val alphaTarget = if (visible) 1f else hiddenAlpha(false, data)
        val scaleTarget = if (visible) 1f else hiddenScale(false, data)
        val slideTarget = if (visible || data.slide == null) 0f else 1f
        launch { alpha.animateTo(alphaTarget, data.fade?.animationSpec ?: SnapSpec()) }
        launch { scale.animateTo(scaleTarget, data.scale?.animationSpec ?: SnapSpec()) }
        launch { slide.animateTo(slideTarget, slideSpec(data.slide)) }
    }

    /** The vertical offset in px for content of the given height. */
    fun offsetY(height: Int): Int {
        val s = slideData ?: return 0
        return Math.round(s.offsetFor(height) * (slide.value as Float))
    }

    companion object {
        private fun hiddenAlpha(shown: Boolean, data: TransitionData) = if (shown || data.fade == null) 1f else 0f

        private fun hiddenScale(shown: Boolean, data: TransitionData) = if (shown || data.scale == null) 1f else data.scale.scale

        /** A slide's spec for the fraction it animates (a spring's px threshold becomes a small fraction). */
        private fun slideSpec(slide: SlideData?): Transformer {
            val spec = slide?.animationSpec ?: return SnapSpec()
            return if (spec is AnimationSpec) AnimationSpec(spec.dampingRatio, spec.stiffness, 0.001f) else spec
        }
    }
}

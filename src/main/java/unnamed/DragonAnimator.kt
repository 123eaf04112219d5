package unnamed

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keep the instance bound to one grid and one pause state, because flyAway checks the
 * constructor's `job` while the intro checks the `introJob` it is given.
 */
class DragonAnimator(
    val context: PixelGrid,
    private val job: GameStage
) : ObserverList() {
    
    val coroutineScope = ContentComposables.createScope(CoroutineDispatchers.background + Job())
    
    // View the sprite follows
    @JvmField
    var target: LayerBase? = null

    var flightJob: Job? = null

    // State
    val frameWidth = 400
    val frameHeight = 400
    var frameIndex = 0
    var frameTimer = 0f
    private val frameInterval = 0.1f 
    
    // Animation state
    @JvmField
    var time = 0f
    @JvmField
    var frequency = 0.5f // Speed of bobbing
    @JvmField
    var amplitude = 80f  // Height of bobbing
    @JvmField
    var settled = false // True once placed next to the target

    // Whether advance steps the frames; on only while the dragon flies.
    private var animationOn = false

    fun setAnimating(on: Boolean) {
        animationOn = on
    }

    /** One frame tick: steps the flying animation while it is on. */
    fun advance(dt: Float) {
        if (animationOn) {
            advanceFrame(dt)
        }
    }
    
    // Animated sprite (child of this container)
    @JvmField
    val sprite: SpriteImage
    
    init {
        // The top-left 400x400 cell is frame 0, so the first frame change shows frame 1.
        val initialFrame = ArrayCopy.slice(context, PixelRect(0, 0, frameWidth, frameHeight))
        sprite = SpriteImage(initialFrame).apply {
            SpriteSetup.configure(this, SpriteStyles.standard)
        }
        addChild(sprite)
        
        // The sprite starts idle and only runs during the flight and easing steps.
        setAnimating(false)
    }

    /**
     * Suspends until the intro flight is done.
     */
    suspend fun runIntroAnimation(introJob: GameStage) {
        // 1. Wait while paused
        while (introJob.paused) {
            BuildersKt.delay(100)
        }
        BuildersKt.delay(200) // Small breather

        // With no target the intro returns before placing anything, and `settled` stays false.
        val player = target ?: return
        
        // 2. Init: upper right of the target, facing left
        player.syncPosition()
        // The start point is 1000 right of the target and 560 less than its y.
        setX(player.x + 1000.0)
        player.syncPosition()
        setY(player.y - 560.0)
        // A negative X scale mirrors the sprite horizontally.
        sprite.setScaleX(-1.0) // Facing left
        sprite.setScaleY(1.0)
        
        // 3. Simple linear fly from right to left
        setAnimating(true)
        run {
            val duration = 3.0f
            var elapsed = 0L
            syncPosition()
            val startX = x
            player.syncPosition()
            val endX = player.x - 1000.0
            
            // `elapsed` only grows while unpaused, so a pause stretches the flight instead of
            // skipping it. The loop takes about 188 steps of 16 ms.
            while (elapsed < duration * 1000) {
                if (!introJob.paused) {
                    val progress = elapsed.toFloat() / (duration * 1000)
                    val currentX = startX + (endX - startX) * progress
                    setX(currentX)
                    elapsed += 16

                }
                BuildersKt.delay(16)
            }
        }
        setAnimating(false) // Stop anim after arriving
        
        // 4. Wait
        run {
            var elapsed = 0L
            // This 500 ms hold is also counted only while unpaused.
            while (elapsed < 500) {
                if (!introJob.paused) {
                    elapsed += 16
                }
                BuildersKt.delay(16)
            }
        }

        // 5. Turn to face right (Quick flip)
        setAlpha(1.0f)
        sprite.setScaleX(1.0)
        sprite.setScaleY(1.0)
        
        // 6. Ease in next to the target while bobbing
        setAnimating(true)
        run {
            val duration = 4200L
            var elapsed = 0L
            
            while (elapsed < duration) {
                if (!introJob.paused) {
                    val progress = elapsed.toFloat() / duration
                    // Cosine ease-in-out runs 0 to 1, giving 0.5 at the midpoint. At progress 0
                    // the offset is -1000 (x = target - 1400), and at 0.5 it is -500 (x = target -
                    // 900).
                    val smoothT = (1f - cos(progress * PI.toFloat())) / 2f
                    val offset = (1f - smoothT) * -1000f
                    
                    // Refresh before each read so the sprite follows a target that moves during
                    // the ease.
                    player.syncPosition()
                    setX(player.x - 400.0 + offset)
                    // With amplitude 80 the bob stays between 140 and 300 below the target's y
                    // value.
                    val bob = amplitude * cos(time * frequency * 0.5f) + 220f
                    player.syncPosition()
                    setY(player.y - bob)
                    elapsed += 16
                }
                BuildersKt.delay(16)
            }

            // Final lock
            val bob = amplitude * cos(time * frequency * 0.5f) + 220f
            player.syncPosition()
            setX(player.x - 400.0)
            player.syncPosition()
            setY(player.y - bob)
            settled = true
        }
    }

    /**
     * Flies off to the left in an arc, then deactivates the animation.
     */
    suspend fun flyAway() {
        // Clear `settled` first, so the sprite no longer counts as placed while it leaves.
        settled = false
        syncPosition()
        val startX = x
        syncPosition()
        val startY = y
        val duration = 2.5f
        var elapsed = 0L
        while (elapsed < duration * 1000) {
            if (!job.paused) {
                val progress = elapsed.toFloat() / (duration * 1000)
                setX(startX - 1200f * progress)
                // The arc peaks 300 off the start y at progress 0.5 and returns to it, while x
                // drifts 1200 left.
                setY(startY - sin(progress * PI.toFloat()) * 300f)
                elapsed += 16
            }
            BuildersKt.delay(16)
        }
        setAnimating(false)
    }

    /** runIntroAnimation for a hand-written coroutine: COROUTINE_SUSPENDED or the result. */
    fun runIntro(stage: GameStage, continuation: Continuation<Any?>): Any? {
        val intro: suspend () -> Unit = { runIntroAnimation(stage) }
        return intro.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** flyAway for a hand-written coroutine: COROUTINE_SUSPENDED or the result. */
    fun animateBounce(continuation: Continuation<Any?>): Any? {
        val exit: suspend () -> Unit = { flyAway() }
        return exit.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun advanceFrame(dt: Float) {
        frameTimer += dt
        // Resetting to 0 drops any overshoot, so one call advances at most one frame however large
        // `dt` is.
        if (frameTimer >= frameInterval) {
            frameTimer = 0f
            frameIndex = (frameIndex + 1) % 10
            val row = 0
            val col = frameIndex
            // The frames are ten cells in row 0. For example, index 3 gives the rect (1200, 0,
            // 400, 400).
            val rect = PixelRect(col * frameWidth, row * frameHeight, frameWidth, frameHeight)
            val frame = ArrayCopy.slice(context, rect)
            sprite.setFrame(frame)
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class SpriteAnimator(
    @JvmField
    val firstFrame: PixelGrid,
    @JvmField
    val secondFrame: PixelGrid,
    @JvmField
    val thirdFrame: PixelGrid,
    val gameState: GameStage
) : ObserverList() {
    @JvmField
    val width = 400
    @JvmField
    val height = 400
    @JvmField
    var pose: Pose = Pose.STAND
    var playing: Boolean = true
    var finished: Boolean = false
    @JvmField
    var velocityX: Float = 0f
    @JvmField
    var velocityY: Float = 0f
    var scale: Float = 1.0f
    var currentFrame: PixelGrid = firstFrame
    @JvmField
    var moving: Boolean = false
    var previousFrame: PixelGrid? = null
    @JvmField
    val gravity: Float = 0.5f
    val jumpSpeed: Float = 250.0f
    @JvmField
    var frameIndex: Int = 0
    @JvmField
    var frameTime: Float = 0f
    val drag: Float = 0.1f
    lateinit var sprite: SpriteImage

    // While busy a scripted routine owns the ninja and the frame updater holds it still.
    @JvmField
    var busy: Boolean = false
    // Sheet a routine has put in place of the idle frames; finishNinjaJump clears it.
    @JvmField
    var pendingTarget: PixelGrid? = null
    // Frame updater (DragonFrameAction) inputs: the move input from the controls (-1..1) times maxSpeed gives the
    // horizontal speed in px/s; the sheet advances one frame every frameDuration seconds.
    @JvmField
    var input: Float = 0f
    @JvmField
    var maxSpeed: Float = 250.0f
    @JvmField
    var frameDuration: Float = 0.1f
    var idle: Boolean = true
    var jumping: Boolean = false
    var progress: Float = 0f
    var speed: Float = 0f

    init {
        // The shown sprite is the top-left 400x400 region of the frame, anchored at its centre.
        val frame = firstFrame.slice(PixelRect(0, 0, width, height))
        sprite = SpriteImage(frame)
        sprite.anchor(Anchor.CENTER)
        addChild(sprite)
    }

    /**
     * Only the standing pose swaps the bitmap. Other poses leave the sprite as it is.
     */
    fun updateSpriteBounds(frame: PixelGrid) {
        if (pose == Pose.STAND) {
            val sliceMap = frame.slice(PixelRect(0, 0, width, height))
            sprite.bitmap = sliceMap
            return
        }
    }

    /**
     * The script takes 3300 ms of unpaused time (500+1200+1300+300). The sprite is mirrored
     * horizontally for the 1300 ms step.
     */
    suspend fun playSequence(state: GameStage) {
        pose = Pose.STAND
        sprite.scaleX = 1.0
        waitMillis(state, 500L)
        waitMillis(state, 1200L)
        sprite.scaleX = -1.0
        waitMillis(state, 1300L)
        sprite.scaleX = 1.0
        waitMillis(state, 300L)
        playing = false
        finished = true
        state.introFinished.value = true
    }

    /**
     * Runs the intro script (playSequence) for a hand-written coroutine: returns
     * COROUTINE_SUSPENDED, or the result once the script ran through without suspending.
     */
    fun waitMillis(stage: GameStage, continuation: Continuation<Any?>): Any? {
        val script: suspend () -> Unit = { playSequence(stage) }
        return script.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        // Waits in 16 ms steps; time only advances while the game is not paused
        @JvmStatic
        suspend fun waitMillis(state: GameStage, duration: Long) {
            var elapsed: Long = 0
            // Time is counted in 16 ms steps, so 500 ms ends after 32 ticks (512 ms). A duration
            // of zero or less returns at once.
            while (elapsed < duration) {
                if (!state.paused) {
                    val interval: Long = 16
                    elapsed += interval
                }
                delay(16L)
            }
        }
    }
}

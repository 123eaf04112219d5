/*
 * Builds a side-scrolling backdrop from a sky rectangle and parallax layers, then places a ninja
 * sprite and a dragon that follows it, all as children of this observer list. loadSprites must run
 * before the other methods have anything to act on; they skip the ninja while it is uninitialized
 * and the dragon while sitter is null. Most entry points reset shared fields such as busy, scale
 * and the targets, cancel the current job and start a new routine on the scene's own scope.
 * GameStepRoutine's integer argument picks which step runs.
 */
package unnamed

import kotlin.math.cos
import kotlinx.coroutines.Job

class NinjaScene(
    val assets: ConverterType,
    val stage: GameStage,
    val dark: Boolean,
    val bright: Boolean,
    val colorHex: String
) : ObserverList() {

    /**
     * Assigned only in loadSprites, so every method guards its use with isInitialized.
     */
    lateinit var ninja: SpriteAnimator
    @JvmField
    var sitter: DragonAnimator? = null
    var sitFrame: PixelGrid? = null
    var readFrame: PixelGrid? = null
    @JvmField
    var busy = false
    // Sheet the ninja shows in place of its idle frames once GameStepRoutine case 3 runs.
    var busyGrid: PixelGrid? = null
    /**
     * The scene's one tracked routine; each method that starts a routine cancels this one first.
     * The ninja routine from resetScene and the dragon's flightJob are not stored here.
     */
    var job: Job? = null
    @JvmField
    val scenery = ArrayList<ParallaxLayer>()
    @JvmField
    val groundY = 410.0

    @JvmField
    var targetX = 500.0
    @JvmField
    var targetY = 500.0
    // The scene's own speed factor, not the view scale: its accessors take other JVM names so they
    // do not clash with LayerBase.getScale/setScale.
    @get:JvmName("getSceneScale") @set:JvmName("setSceneScale")
    var scale = 0.2
    /**
     * The scope pairs the shared dispatcher with its own Job, so its coroutines can be cancelled
     * apart from other scopes.
     */
    val scope = ContentComposables.createScope(CoroutineUtils.plus(DispatcherProvider.dispatcher, Job()))

    /**
     * This only acts while the ninja is mid-action. It restores the bounds of the frame shown
     * before, falling back to the first frame, and drops the pending target.
     */
    fun finishNinjaJump() {
        if (::ninja.isInitialized) {
            ninja.let { n ->
                if (n.busy) {
                    n.updateSpriteBounds(n.previousFrame ?: n.firstFrame)
                    n.busy = false
                    n.pendingTarget = null
                }
            }
        }
    }

    /**
     * This hides both actors but leaves the dragon's flightJob running.
     */
    fun cancelJobs() {
        job?.cancel(null)
        if (::ninja.isInitialized) {
            ninja.setVisible(false)
        }
        sitter?.setVisible(false)
    }

    fun resetScene() {
        job?.cancel(null)
        sitter?.let {
            // The restarted dragon routine replaces job; the ninja routine below is launched
            // without being kept.
            job = CoroutineUtils.launch(scope, null, GameStepRoutine(this, null, 2), 3)
        }
        if (::ninja.isInitialized) {
            ninja.let {
                it.jumping = false
                it.progress = 0f
                it.speed = 0f
                it.pose = Pose.STAND
                CoroutineUtils.launch(scope, null, GameStepRoutine(this, null, 3), 3)
            }
        }
        scale = 1.0
        targetX = 500.0
        targetY = 500.0
    }

    fun playSequence(stay: Boolean) {
        job?.cancel(null)
        val r = DelayedResetCoroutine(this, stay, null)
        job = CoroutineUtils.launch(scope, null, r, 3)
    }

    /**
     * The sky is the custom color only when dark is set, otherwise a fixed light tone. With
     * bright, each channel is scaled by 0.7, so 200 becomes 140. Without it, each channel becomes
     * 15% color plus 216.75 (85% of 255), so 100 becomes 231.
     */
    suspend fun loadSprites() {
        val skyRawColor = if (dark) {
            val base = ColorParser.parse(colorHex, ColorParser.DEFAULT_MODE, true)
            if (bright) {
                // darkened version of the custom color
                ColorUtils.rgba(
                    ((base and 0xff) * 0.7).toInt(),
                    (ColorChannels.green(base) * 0.7).toInt(),
                    (ColorChannels.blue(base) * 0.7).toInt(),
                    ColorChannels.alpha(base)
                )
            } else {
                // custom color blended toward a light tone
                ColorUtils.rgba(
                    ((base and 0xff) * 0.15000000000000002 + 216.75).toInt(),
                    (ColorChannels.green(base) * 0.15000000000000002 + 216.75).toInt(),
                    (ColorChannels.blue(base) * 0.15000000000000002 + 216.75).toInt(),
                    ColorChannels.alpha(base)
                )
            }
        } else {
            ColorParser.parse("#f5f2f2", ColorParser.DEFAULT_MODE, true)
        }

        // The sky is 20000 by 1000, centered on the origin with z -10, so it stays behind every
        // layer while the view scrolls.
        val cp = Size(20000, 1000)
        SolidRect(Anchor.DEFAULT).apply {
            size = cp
            setColor(skyRawColor)
            ViewLayout.anchor(this, Anchor(0.5, 0.5))
            setX(0.0)
            setY(0.0)
            setZIndex(-10.0)
            this@NinjaScene.addChild(this)
        }

        // The second argument grows with nearness: 0.1 for the mountains, 0.4 for the clouds and
        // 0.8 for the ground-level props.
        ParallaxLayer(assets.loadTypeface("sprites/mountains back.webp"), 0.1, -0.0, 0.0, 0.0, 56).apply {
            setScale(1.0)
            setZIndex(0.0)
            scenery.add(this)
        }

        ParallaxLayer(assets.loadTypeface("sprites/cloud1.webp"), 0.4, 250.0, 3000.0, 0.0, 16).apply {
            setScale(0.2)
            setZIndex(1.0)
            scenery.add(this)
        }

        ParallaxLayer(assets.loadTypeface("sprites/cloud2.webp"), 0.4, 300.0, 3000.0, 1500.0, 12.0).apply {
            setScale(0.2)
            setZIndex(1.0)
            scenery.add(this)
        }

        // The gate is lifted 65 above groundY, to y 345, while the statue and ground sit below it.
        ParallaxLayer(assets.loadTypeface("sprites/gate.webp"), 0.8, groundY, 8000.0, 1000.0, 32).apply {
            setScale(0.35)
            setZIndex(1.0)
            setY(-65.0 + groundY)
            scenery.add(this)
        }

        ParallaxLayer(assets.loadTypeface("sprites/statue.webp"), 0.8, groundY, 10000.0, 2200.0, 32).apply {
            setScale(0.1)
            setZIndex(1.0)
            setY(60.0 + groundY)
            scenery.add(this)
        }

        ParallaxLayer(assets.loadTypeface("sprites/Tree.webp"), 0.8, groundY, 12000.0, 1500.0, 32).apply {
            setScale(0.5)
            setZIndex(1.0)
            setY(-80.0 + groundY)
            scenery.add(this)
        }

        ParallaxLayer(assets.loadTypeface("sprites/ground.webp"), 0.8, groundY, 0.0, 0.0, 56).apply {
            setZIndex(2.0)
            setScale(0.5)
            setY(52.0 + groundY)
            scenery.add(this)
        }

        // Layers are collected first and added afterwards, so they enter the child list in the
        // order they were built.
        scenery.forEach { addChild(it) }

        val ninjaSpriteIdle = assets.loadTypeface("sprites/stand.webp")
        val ninjaSpriteRun = assets.loadTypeface("sprites/ninja.webp")
        val ninjaSpriteJump = assets.loadTypeface("sprites/jump.webp")

        // The ninja gets z 20, above the dragon (10) and the scenery (at most 2).
        ninja = SpriteAnimator(ninjaSpriteIdle, ninjaSpriteRun, ninjaSpriteJump, stage).apply {
            setX(500.0)
            setY(groundY + 95.0)
            setZIndex(20.0)
            setScale(0.2)
        }
        addChild(ninja)

        val dragonSprite = assets.loadTypeface("sprites/dragon.webp")
        val dragon = DragonAnimator(dragonSprite, stage).apply {
            target = ninja
            setZIndex(10.0)
            setScale(1.6)
        }
        sitter = dragon
        addChild(dragon)

        sitFrame = assets.loadTypeface("sprites/sit.webp")
        assets.loadTypeface("sprites/s2sit.webp")
        assets.loadTypeface("sprites/s2read.webp")
        readFrame = assets.loadTypeface("sprites/read.webp")
    }

    /**
     * Opening starts a ninja jump and flies the dragon in, with no scene routine afterwards
     * because job was cancelled just above. Closing starts step 1 instead.
     */
    fun transition(isOpening: Boolean) {
        busy = false
        scale = 0.2
        job?.cancel(null)

        if (isOpening) {
            if (::ninja.isInitialized) {
                ninja.let {
                    it.idle = false
                    it.jumping = true
                    // The jump velocity is negative, which sends the ninja upward.
                    it.velocityY = -it.jumpSpeed
                }
            }
            sitter?.let { s ->
                val n = ninja
                s.flightJob?.cancel(null)
                s.settled = false
                val sprite = s.sprite
                sprite.setScaleX(1.0)
                sprite.setScaleY(1.0)
                s.setAlpha(1.0f)
                // With amplitude 80 the cosine term spans -80 to 80, so the dragon starts between
                // 140 and 300 above the ninja.
                val slipY = cos((s.time * s.frequency * 0.5f).toDouble()).toFloat() * s.amplitude + 220.0f
                // The ninja's position is synced before posX and again before posY, so each read
                // uses current coordinates.
                n.syncPosition()
                // The dragon starts 1200 to the left of the ninja, off to one side, before its
                // flight routine brings it in.
                s.setX(n.posX - 400.0 - 800.0)
                n.syncPosition()
                s.setY(n.posY - slipY)
                s.setVisible(true)
                s.flightJob = CoroutineUtils.launch(s.coroutineScope, null, DragonFlightRoutine(s, n, null), 3)
            }
            return
        }
        val routine = GameStepRoutine(this, null, 1)
        job = CoroutineUtils.launch(scope, null, routine, 3)
    }

    /**
     * The stage scrolls back to x 500 and the ninja is put back at its start point, but the
     * running job is not cancelled.
     */
    fun resetPose() {
        busy = false
        stage.scrollTo(500.0f)
        scale = 1.0
        targetX = 500.0
        targetY = 500.0

        if (::ninja.isInitialized) {
            ninja.let {
                it.setVisible(true)
                it.setX(500.0)
                it.setY(groundY + 95.0)
                it.jumping = false
                it.progress = 0f; it.speed = 0f
                it.pose = Pose.STAND
            }
        }
        sitter?.let {
            it.settled = false
            it.setVisible(false)
        }
    }

    /**
     * This returns everything to its loaded idle state. The ninja's sheet is cut back to the
     * rectangle at (0, 0) of its frame size, the dragon's wave values go back to time 0, frequency
     * 0.5 and amplitude 80, and then step 0 starts.
     */
    fun resetAll() {
        busy = false
        job?.cancel(null)
        scale = 0.2
        targetX = 500.0; targetY = 500.0

        if (::ninja.isInitialized) {
            ninja.let {
                it.setX(500.0)
                it.setVisible(true)
                it.idle = true; it.jumping = false
                it.speed = 0f; it.progress = 0f
                it.pose = Pose.STAND
                it.frameIndex = 0; it.frameTime = 0f
                val sprite = it.sprite
                sprite.setScaleX(1.0)
                sprite.setFrame(ArrayCopy.sliceWithDefaults(it.currentFrame, PixelRect(0, 0, it.width, it.height), null, 14))
                it.busy = false; it.pendingTarget = null
            }
        }
        // The flight routine is cancelled and cleared before the dragon is hidden at the origin,
        // so it cannot move the dragon again.
        sitter?.let { s ->
            s.flightJob?.cancel(null)
            s.flightJob = null
            s.time = 0f; s.frequency = 0.5f; s.amplitude = 80f
            s.settled = false; s.frameIndex = 0; s.frameTimer = 0f
            s.setAlpha(1.0f); s.setVisible(false)
            s.setX(0.0); s.setY(0.0)
            val f = ArrayCopy.sliceWithDefaults(s.context, PixelRect(0, 0, s.frameWidth, s.frameHeight), null, 14)
            val sprite = s.sprite
            sprite.setFrame(f)
        }

        val routine = GameStepRoutine(this, null, 0)
        job = CoroutineUtils.launch(scope, null, routine, 3)
    }
}

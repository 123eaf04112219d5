package unnamed

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Shared stateless implementations; kind selects the behaviour where it differs
class SentinelValue(val kind: Int) : ColorProvider, MutationPolicy, HorizontalArrangement, EmptyContainer,
        FloatBounds, ScaledConverter, LogSink, AppLauncher, Command {

    override fun arrangeHorizontally(
            density: Density,
            totalSize: Int,
            sizes: IntArray,
            layoutDirection: TextDirection,
            outPositions: IntArray
    ) {
        if (layoutDirection == TextDirection.Ltr) {
            UiHelpers.placeCenter(totalSize, sizes, outPositions, false)
        } else {
            UiHelpers.placeCenter(totalSize, sizes, outPositions, true)
        }
    }

    override fun getUnspecifiedPacked(): Long {
        return Color3.UNSPECIFIED
    }

    override fun getScaleOne(): Float {
        return 1f
    }

    override fun getNaN(): Float {
        return Float.NaN
    }

    /**
     * Kind 9 rounds to an Int, for example 2.4 * 2 = 4.8 gives 5. Other kinds delegate to
     * JsonValues.scale, so the result type depends on kind.
     */
    override fun parseValue(value: JsonReader, factor: Float): Any? {
        return when (this.kind) {
            9 -> {
                val sampleSize = Math.round(JsonValues.readFloat(value) * factor)
                return sampleSize
            }
            else -> return JsonValues.scale(value, factor)
        }
    }

    /**
     * Kind 12 never reports equality, even for the same reference. Every other kind compares by
     * reference.
     */
    override fun isEqualTo(a: Any?, b: Any?): Boolean {
        return when (this.kind) {
            12 -> false
            else -> a === b
        }
    }

    override fun isWithin(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getNullValue(): CompositionProviders? {
        return null
    }

    override fun getZeroFloat(): Float {
        return 0f
    }

    override fun getZeroFloatAlt(): Float {
        return 0f
    }

    override fun asUnsupported(): SizeResult {
        throw IllegalStateException("not implemented")
    }

    override fun toString(): String {
        return when (this.kind) {
            15 -> "ReferentialEqualityPolicy"
            12 -> "NeverEqualPolicy"
            24 -> "Arrangement#Center"
            25 -> "Arrangement#Top"
            29 -> "Empty"
            else -> super.toString()
        }
    }

    override fun isSpecified(value: Float): Boolean {
        return false
    }

    /**
     * With a color, the text is wrapped in ANSI codes: color.code + 30 selects the foreground
     * (code 1 gives 31), and 0 resets it. The limit of -1 means all args are joined and "..." is
     * never appended.
     */
    fun logMessage(level: LogLevel, vararg args: Any?) {
        val copyOf = args.copyOf()
        val sb = StringBuilder()

        val color = level.color
        if (color != null) {
            UiHelpers.appendAnsiCode(this, sb, color.code + 30, null, 4)
        }

        copyOf.joinTo(
                sb,
                ", ",
                "",
                "",
                -1,
                "...",
                null
        )

        if (color != null) {
            UiHelpers.appendAnsiCode(this, sb, 0, null, 6)
        }

        val message = sb.toString()
        when (level.ordinal) {
            0 -> {
                Log.e("Klogger", message)
            }

            1 -> {
                Log.w("Klogger", message)
            }

            2 -> {
                Log.i("Klogger", message)
            }

            3 -> {
                Log.d("Klogger", message)
            }

            4 -> {
                Log.v("Klogger", message)
            }

            // Ordinal 5 logs at info level, the same as ordinal 2.
            5 -> {
                Log.i("Klogger", message)
            }

            else -> {
                CoroutineLog.noWhenBranch()
            }
        }
    }

    /**
     * The first call records in loggingEnabled whether logMessage threw. After that, a true value
     * logs directly, and exceptions from those later calls propagate. A false value skips all
     * logging for good.
     */
    fun logWithCheck(level: LogLevel, vararg args: Any?) {
        var succeeded = true
        val enabled = loggingEnabled
        if (enabled == null) {
            try {
                logMessage(level, *args.copyOf())
            } catch (unused: Throwable) {
                succeeded = false
            }
            loggingEnabled = succeeded
        } else if (enabled == true) {
            logMessage(level, *args.copyOf())
        } else if (enabled != false) {
            CoroutineLog.noWhenBranch()
        }
    }

    /* Engine-scene launch and input code: disabled (not compiled) until GameWindow, ApplicationStartup,
       CaseRunner, StateFactory, Input, SceneHost and the KorGE event classes it names compile.
    /**
     * The Java2D pipeline properties are set first, before the window and the rest of startup are
     * touched.
     */
    suspend fun runSuspendMain(config: AppConfig): Any? {
        System.setProperty("sun.java2d.metal", "false")
        System.setProperty("sun.java2d.opengl", "true")
        if (DebugFlags.DEBUG) println("**NOT** INSIDE WORKER")
        val platform = PlatformDefaults.instance
        ImageDecoders.current.register(config.imageFormat)

        val title = config.title
        val imageFormat = config.imageFormat
        val entry = config.entry
        val size = config.size

        val target = PlatformInfo.userAgent

        // The logger configuration is not loaded on web targets
        if (!(target == "js-web" || target == "wasm-web")) {
            val propertiesPath = (ResourceRoots.resources.value as ResourcePath).resolve("klogger.properties")
            RangeUtils.loadProperties(propertiesPath)
        }

        // The window comes from config, then from the coroutine context. If neither has one,
        // ArgumentError(0) is thrown.
        val gameWindow =
                config.gameWindow
                        ?: (coroutineContext[GameWindow.Key]
                                as GameWindow?
                                ?: run {
                                    val settingEnabled = config.settings.enabled
                                    throw ArgumentError(0)
                                })

        val quality = config.quality
        // A null quality falls back to DefaultQualities.STANDARD.
        gameWindow.quality = if (quality != null) quality.value else DefaultQualities.STANDARD

        val window = gameWindow as AppWindow
        val startup = ApplicationStartup(config, gameWindow, size, title, imageFormat, entry)
        startup.current = window
        val outcome = startup.invokeSuspend(Unit)
        // Any result that is not a suspension is reported as Unit.
        return if (outcome !== COROUTINE_SUSPENDED) Unit else COROUTINE_SUSPENDED
    }
    */


    companion object {
        /**
         * The reflective lookup is cached in ViewConfig. If getDeclaredMethod throws after the
         * class has been stored, the method stays null and later calls return false without
         * retrying. A missing property, a non-Boolean result or any exception all give false.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                if (ViewConfig.systemPropertiesClass == null) {
                    ViewConfig.systemPropertiesClass = Class.forName("android.os.SystemProperties")

                    val declaredMethod =
                            ViewConfig.systemPropertiesClass!!.getDeclaredMethod(
                                    "getBoolean",
                                    String::class.java,
                                    java.lang.Boolean.TYPE
                            )

                    ViewConfig.getBooleanMethod = declaredMethod
                }

                val method = ViewConfig.getBooleanMethod

                val invoke =
                        if (method != null) method.invoke(null, "debug.layout", false)
                        else {
                            null
                        }

                val bool = invoke as? Boolean
                if (bool != true) {

                    return false
                }
                return true
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Colors and offsets are built in stop order, so both lists have one entry per stop. Each
         * stop value must be a Number, or the cast throws. The brush runs from (0, 0) to
         * (+Infinity, 0).
         */
        @JvmStatic
        fun createColorStops(stops: Array<Pair<*, *>>): GradientBrush {
            val copyOf = stops.copyOf()
            val start = Offsets.of(0f, 0f)

            val end = Offsets.of(Float.POSITIVE_INFINITY, 0f)

            val length = copyOf.size
            val colors = ArrayList<Color3>(length)
            for (index: Int in 0 until length) {
                val value = (copyOf[index].second as Color3).value
                colors.add(Color3(value))
            }

            val length2 = copyOf.size
            val offsets = ArrayList<Float>(length2)
            for (index: Int in 0 until length2) {
                offsets.add((copyOf[index].first as Number).toFloat())
            }
            return GradientBrush(colors, offsets, start, end)
        }

        @JvmStatic
        fun finishFrame(
                session: FrameClock,
                service: NavigationService,
                position: Point,
                button: MouseButton,
                type: TouchType,
                pointerKind: TouchStatus
        ) {
            // The session is reset and its touches cleared before the single touch is added. The
            // dispatched session therefore carries only this pointer.
            session.active = true
            session.timestamp = System.currentTimeMillis()
            session.cancelled = false
            session.type = type
            session.timestamp = System.currentTimeMillis()
            session.touches.clear()

            session.pointers.reset()

            FrameClock.addTouch(
                    session,
                    button.id,
                    position,
                    pointerKind,
                    button,
                    8
            )
            // The session is updated after the touch is added and before it is dispatched.
            session.update()
            service.dispatch(session)
        }

        /**
         * When keepPending is true, the flag is left as it is. The timestamp is wall-clock
         * milliseconds held as a Double.
         */
        @JvmStatic
        fun updateWindowState(
                service: NavigationService,
                pendingFlag: BooleanHolder,
                timestamp: LongHolder,
                position: Point,
                keepPending: Boolean
        ) {
            service.inputState.offset = position

            if (!keepPending) {
                pendingFlag.value = true
            }
            timestamp.value = System.currentTimeMillis()
        }

        /* Engine-scene render handler: disabled (not compiled) until the views have renderFrame and gameWindow,
           the window updateFlag and AppConfig its logger (ApplicationStartup, StartupConfig/AppConfig).
        /**
         * The pending flag is cleared only after renderFrame returns normally. On an exception,
         * the flag stays set, and the error is logged and printed instead of leaving the handler.
         */
        fun onRenderEvent(service: NavigationService, pendingFlag: Ref.BooleanRef, event: RenderEvent) {
            try {
                val window = service.gameWindow
                val flag = window.updateFlag

                service.renderFrame(
                        flag.value as Boolean?,
                        event.update,
                        event.render
                )

                if (pendingFlag.element) {
                    pendingFlag.element = false
                }
                return
            } catch (e: Throwable) {
                val logger = AppConfig.logger
                val level = LogLevel.ERROR
                if (logger.isEnabled(level)) {
                    logger.log(level,

                                    "views.gameWindow.onRenderEvent:"
                                    )
                }
                e.printStackTrace()
                return
            }
        }
        */

        /**
         * Fields are written at bit offsets 0, 4, 8 and 12, with first at 0 and 4 and second at 8
         * and 12. Both flags at 16 and 18 are 0.
         */
        fun packFlags(sentinel: SentinelValue, first: Int, second: Int): Int {
            return ContentComposables.packFlag(
                    ContentComposables.packFlag(
                            ContentComposables.packField(
                                    ContentComposables.packField(
                                            ContentComposables.packField(
                                                    ContentComposables.packField(
                                                            0,
                                                            first,
                                                            0
                                                    ),
                                                    first,
                                                    4
                                            ),
                                            second,
                                            8
                                    ),
                                    second,
                                    12
                            ),
                            0,
                            16
                    ),
                    0,
                    18
            )
        }

        fun packFlagsWithDefault(sentinel: SentinelValue, first: Int, second: Int, third: Int, mask: Int): Int {
            // When bit 16 (0x10) of mask is set, both flags are 0, otherwise 2. The field at
            // offset 4 is always 2 here.
            val flag = if ((mask and 16) != 0) 0 else 2

            return ContentComposables.packFlag(
                    ContentComposables.packFlag(
                            ContentComposables.packField(
                                    ContentComposables.packField(
                                            ContentComposables.packField(
                                                    ContentComposables.packField(
                                                            0,
                                                            first,
                                                            0
                                                    ),
                                                    2,
                                                    4
                                            ),
                                            second,
                                            8
                                    ),
                                    third,
                                    12
                            ),
                            flag,
                            16
                    ),
                    flag,
                    18
            )
        }

        /* Engine-scene launch and input code: disabled (not compiled) until GameWindow, ApplicationStartup,
           CaseRunner, StateFactory, Input, SceneHost and the KorGE event classes it names compile.
        fun configureScene(service: NavigationService, window: GameWindow, frameRate: Int, flag: Boolean, callback: BooleanCallback): Mutex2 {

            // The built-in mappings are registered before callback.accept, so the callback runs
            // against an injector that already holds them.
            val injector = service.injector
            injector.mapInstance(NavigationService::class, service)
            val renderer = service.renderer
            injector.mapInstance(AbstractRenderer::class, renderer)
            injector.mapInstance(SceneService::class, service.sceneService)
            val componentClass = SceneComponent::class
            val factory = StateFactory(29)
            val providers = injector.providers
            providers.put(componentClass, FactoryProvider(factory))


            val editorState = service.editorState
            injector.mapInstance(Input::class, editorState)
            val pendingResult = service.pendingResult
            injector.mapInstance(PendingResult::class, pendingResult)
            injector.mapInstance(CoroutineContext::class, service.coroutineContext)
            val hostClass = SceneHost::class
            KeyboardHook(0)
            providers.put(hostClass, SceneHostProvider())
            injector.mapInstance(SentinelValue::class, service.defaults)
            callback.accept(injector)
            val currentEditorState = service.editorState
            // These Refs are shared by the mouse and touch handlers, so both read and update the
            // same position and timestamps.
            val position = Ref.ObjectRef<PointerPosition>()
            position.element = PointerPosition.DEFAULT
            val initialPosition = position.element
            val lastPosition = Ref.ObjectRef<PointerPosition>()
            lastPosition.element = initialPosition
            val firstTimestamp = Ref.DoubleRef()
            firstTimestamp.element = 0.0
            val secondTimestamp = Ref.DoubleRef()
            secondTimestamp.element = 0.0
            // Starts false. It is shared by the input handlers, which set it, and the render
            // handler, which clears it.
            val pendingFlag = Ref.BooleanRef()

            val gameWindow = service.gameWindow
            val updateFlag = gameWindow.updateFlag
            updateFlag.value = flag

            val session = FrameClock()

            window.onEvents(*MouseEventType.ALL,
            MouseHandler(
                            service,
                            currentEditorState,
                            position,
                            firstTimestamp,
                            session,
                            lastPosition,
                            secondTimestamp,
                            pendingFlag
                    )
            )

            window.onEvents(*KeyEventType.ALL,
            EventForwarder(
                            service,
                            8
                    )
            )

            window.onEvents(*GestureEventType.ALL,
            EventForwarder(
                            service,
                            0
                    )
            )

            window.onEvents(*DropEventType.ALL,
            EventForwarder(
                            service,
                            1
                    )
            )

            window.onEvent(
                    PauseEvent.KEY,
                    EventForwarder(
                            service,
                            2
                    )
            )

            window.onEvent(
                    ResumeEvent.KEY,
                    EventForwarder(
                            service,
                            3
                    )
            )

            window.onEvent(
                    StopEvent.KEY,
                    EventForwarder(
                            service,
                            4
                    )
            )

            window.onEvent(DisposeEvent.KEY,
                    EventForwarder(
                            service,
                            5
                    ))

            val moveType = MouseEventType.MOVE
            val noButton = MouseButton.NONE
            // The initial state is a move at (0, 0) with no button pressed. Only the touch handler
            // uses it.
            val mouseState = MouseEventState()
            mouseState.type = moveType
            mouseState.x = 0
            mouseState.y = 0
            mouseState.button = noButton
            mouseState.buttons = 0
            mouseState.active = true
            mouseState.consumed = false
            mouseState.deltaMode = DeltaMode.LINE

            window.onEvents(*TouchEventType.ALL,
            MouseHandler(
                            currentEditorState,
                            service,
                            mouseState,
                            pendingFlag,
                            position,
                            firstTimestamp,
                            lastPosition,
                            secondTimestamp
                    )
            )

            window.onEvents(*GamepadEventType.ALL,
            EventForwarder(
                            service,
                            6
                    )
            )

            val fullScreenHandler = CaseRunner(service, 4, currentEditorState)

            window.onEvent(FullScreenEvent.KEY, fullScreenHandler)

            val reshapeHandler = CaseRunner(service, 5, renderer)

            window.onEvent(ReshapeEvent.KEY, reshapeHandler)

            val frameSize = renderer.counter
            val width = frameSize.width
            val height = frameSize.height

            // Dispatched after the reshape handler is registered, so that handler receives the
            // renderer's current size.
            window.dispatch(ReshapeEvent(width, height, 16))

            window.onEvent(InitEvent.KEY,
            EventForwarder(
                            service,
                            7
                    )
            )

            val renderFlag = Ref.BooleanRef()

            service.started = true
            service.frameRate = frameRate
            // Created locked and unlocked at once, so the returned mutex starts unlocked.
            val mutex = Mutex2(true)

            mutex.unlock(null)

            val renderHandler = RenderHandler(service, pendingFlag, renderFlag, mutex)

            // This is registered last, on service.gameWindow rather than the window parameter,
            // after started and frameRate are set.
            gameWindow.onEvent(RenderEvent.KEY, renderHandler)
            return mutex
        }
        */

        // Null until the first log call; false if logging failed then
        @JvmField
        var loggingEnabled: Boolean? = null

        @JvmField
        val VALUE_0 = SentinelValue(0)
        @JvmField
        val VALUE_1 = SentinelValue(1)
        @JvmField
        val VALUE_2 = SentinelValue(2)
        @JvmField
        val VALUE_3 = SentinelValue(3)
        @JvmField
        val VALUE_4 = SentinelValue(4)
        @JvmField
        val VALUE_5 = SentinelValue(5)
        @JvmField
        val VALUE_6 = SentinelValue(6)
        /**
         * The steps ascend from 1/32 to 1.0. Each one doubles the previous up to 0.5, then they go
         * 0.75 and 1.0.
         */
        @JvmField
        val SCALE_STEPS = doubleArrayOf(0.03125, 0.0625, 0.125, 0.25, 0.5, 0.75, 1.0)
        /** Kind 7, the shared default of ColorDefaults (the one kind the list above skips). */
        @JvmField
        val THEME_SENTINEL = SentinelValue(7)
        @JvmField
        val VALUE_8 = SentinelValue(8)
        @JvmField
        val VALUE_9 = SentinelValue(9)
        @JvmField
        val VALUE_10 = SentinelValue(10)
        @JvmField
        val VALUE_11 = SentinelValue(11)
        @JvmField
        val VALUE_12 = SentinelValue(12)
        @JvmField
        val VALUE_13 = SentinelValue(13)
        @JvmField
        val VALUE_14 = SentinelValue(14)
        @JvmField
        val VALUE_15 = SentinelValue(15)
        @JvmField
        val VALUE_16 = SentinelValue(16)
        @JvmField
        val VALUE_17 = SentinelValue(17)
        @JvmField
        public val VALUE_18: SentinelValue = SentinelValue(18)
    }
}

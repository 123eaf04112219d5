/*
 * Runs application startup as a resumable step function, and the label field picks where
 * resumeStep goes on after each suspension: 0 starts, 1 follows icon decoding, 2 follows
 * ViewSystem initialization, 3 follows prepareViews, and 4 follows the window run loop. Starting
 * from label 0, it sets the window mode, decodes the icon named by appName, then builds and
 * initializes a ViewSystem. It then registers the window and config in the injector, applies
 * layout settings, awaits prepareViews and launches ViewsMain with block. The receiver, primary,
 * secondary, startTime and label fields carry the window, views and phase start time across
 * suspensions, so each is written before a suspending call and read back when that label resumes.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedHashMap
import java.util.Locale
import android.content.res.Resources

/**
 * create passes these constructor values unchanged into each fresh instance, and completion goes
 * to SizedContinuation with the arity 2.
 */
class ApplicationStartup(
    val config: StartupConfig,
    val windowHolder: GameWindow,
    val loader: ObjectUtils2,
    val appName: String?,
    val imageFormat: ImageFormat,
    val block: BiCallback,
    completion: Completion<*>?
) : SizedContinuation(2, completion), BiCallback {

    var primary: CoreObject? = null

    var secondary: CoreObject? = null

    var tag: Any? = null

    var iconTarget: GameWindow? = null

    var startTime: Double = 0.0

    var label: Int = 0

    var receiver: Any? = null

    override
    /**
     * Builds a fresh instance for the completion with the window as receiver, then runs it from
     * label 0 with UnitValue.INSTANCE as the incoming result.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        val p1: GameWindow? = p1 as GameWindow?
        val p2 = p2 as Completion<*>?
        return (this.create(p2, p1) as ApplicationStartup).resumeStep(UnitValue.INSTANCE)
    }

    override
    fun create(
        completion: Completion<*>?,
        value: Any?
    ): Completion<*> {
        return ApplicationStartup(
            config,
            windowHolder,
            loader,
            appName,
            imageFormat,
            block,
            completion
        ).also {
            // receiver holds the window for every label, and resumeStep reads it back with a cast
            // on each path.
            it.receiver = value
        }
    }
    override fun resumeStep(o: Any?): Any? {
        val config = this.config
        val sizeBox =
            config
                .injector

        val bpp =
            PlatformType.NATIVE
        val ms =
            TimeUnit2.MICROSECONDS

        val marker =
            SuspendState.COROUTINE_SUSPENDED

        // Labels 0 through 3 share the code below, which branches on label again. Label 4 only
        // rechecks the run loop result and exits the window, and any other label is rejected with
        // an illegal-state report and a null result.
        when (label) {
            0, 1, 2, 3 -> {
            }
            4 -> {
                val window = receiver as GameWindow
                ResultChecks.throwIfFailure(o)
                window.exit()
                return UnitValue.INSTANCE
            }
            else -> {
                Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val window: GameWindow
        val views: ViewSystem
        val prepareStart: Double
        // Resuming after prepareViews restores the saved start time and views, and a failed await
        // still measures the phase duration before the exception propagates.
        if (label == 3) {
            prepareStart = startTime
            window = receiver as GameWindow
            views = primary as ViewSystem
            try {
                ResultChecks.throwIfFailure(o)
            } catch (e: Throwable) {
                CoroutineUtils.durationOf(Clock.now() - prepareStart, ms)
                throw e
            }
        } else {
            // Resuming after initialize takes views from secondary, which held the created
            // ViewSystem when label 2 was set, and a failure propagates without a measurement.
            if (label == 2) {
                views = secondary as ViewSystem
                window = receiver as GameWindow
                ResultChecks.throwIfFailure(o)
            } else {
                val iconStart: Double
                var failure: Throwable? = null
                // Resuming after icon decoding keeps a failed decode in failure instead of
                // throwing it, so a missing or broken icon is only logged and startup goes on.
                if (label == 1) {
                    iconStart = startTime
                    window = receiver as GameWindow
                    try {
                        ResultChecks.throwIfFailure(o)
                        o as ImageData?
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    window = receiver as GameWindow
                    // The println runs only when the platform type is NATIVE.
                    if (Platform.type == bpp) {
                        println("Korui[0]")
                    }
                    val target = windowHolder
                    val modeStart = Clock.now()
                    try {
                        val setting = config.modeSetting
                        // A null modeSetting falls back to Modes.DEFAULT, and the finally block
                        // measures the time spent even if setting the mode throws.
                        target.mode = if (setting != null) setting.mode else Modes.DEFAULT
                    } finally {
                        CoroutineUtils.durationOf(Clock.now() - modeStart, ms)
                    }
                    val format = imageFormat
                    iconStart = Clock.now()
                    val name = appName
                    // Loads the application icon from the resources
                    if (name != null) run icon@{
                        val loaded: Any?
                        try {
                            val file = ((ResourceRoots.resources as LazyValue).getValue() as ResourcePath).resolve(name)
                            // All resume state, including label 1 and the icon start time, is
                            // saved before decodeImage, because a suspended call re-enters
                            // resumeStep at label 1 with only these fields left.
                            receiver = window
                            primary = window
                            secondary = window
                            tag = "setIcon"
                            iconTarget = window
                            startTime = iconStart
                            label = 1
                            loaded = ImageLoader.decodeImage(file, null, format.options(), this, 2)
                        } catch (e: Throwable) {
                            // A synchronous failure from resolving or decoding skips the rest of
                            // the icon block and is logged below, the same way as a failure that
                            // arrives on resume.
                            failure = e
                            return@icon
                        }
                        // A suspended decode returns the marker at once, and its result arrives
                        // later through the label 1 branch.
                        if (loaded === marker) {
                            return marker
                        }
                        try {
                            loaded as ImageData?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                }
                // With no appName, failure stays null and nothing is logged. Otherwise the error
                // is logged at ERROR when that level is enabled and its stack trace is printed,
                // and if that itself throws, the icon phase is measured before rethrowing.
                val error = failure
                if (error != null) {
                    try {
                        val logger = StartupConfig.LOG
                        val level = LogLevel.ERROR
                        if (logger.isEnabled(level)) {
                            logger.log(level, "Couldn't get the application icon")
                        }
                        error.printStackTrace()
                    } catch (e: Throwable) {
                        CoroutineUtils.durationOf(Clock.now() - iconStart, ms)
                        throw e
                    }
                }
                CoroutineUtils.durationOf(Clock.now() - iconStart, ms)
                // The cast is unconditional, so a window that is not a CanvasGameWindow ends
                // startup here with a ClassCastException.
                val canvasWindow = window as CanvasGameWindow
                if (Platform.type == bpp) {
                    println("CanvasApplicationEx.IN[0]")
                }
                val input = InputTracker()
                val counter = Counter(0)
                // The views context adds the window dispatcher, an InjectorElement for
                // config.injector, a new job and the name Views to this continuation's context.
                val viewsContext = context
                    .plus(window.dispatcher)
                    .plus(InjectorElement(sizeBox))
                    .plus(Jobs.create())
                    .plus(ContextName("Views"))
                val renderer: Renderer
                // An offscreen config renders through a SizedRenderer built from ObjectUtils2(640,
                // 480) instead of the canvas window renderer.
                if (config.offscreen) {
                    renderer = SizedRenderer(ObjectUtils2(640, 480))
                    LinkedHashMap<Any?, Any?>()
                } else {
                    renderer = canvasWindow.renderer
                }
                val created = ViewSystem(
                    viewsContext,
                    renderer,
                    config.injector,
                    input,
                    config.setup,
                    counter,
                    window,
                    config.identifier,
                    config.folderName,
                    config.batchLimit,
                    config.onStage
                )
                // secondary keeps the created views so the label 2 branch can restore them if
                // initialize suspends, while primary and receiver keep the window.
                receiver = window
                primary = window
                secondary = created
                tag = created
                iconTarget = null
                label = 2
                if (created.initialize(this) === marker) {
                    return marker
                }
                views = created
            }

            /* Web targets only (js-web / wasm-web publish the views on the global object): never reached on Android,
               and its JS-global and reflection helpers (Reflect, TypeChecks, NumberText, JsGlobal) are not in the tree.
            // On web targets the views object is also published on the global object
            val platformName = Platform.name
            // Only the js-web and wasm-web platform names publish the views globally.
            if (platformName == "js-web" || platformName == "wasm-web") {
                val global = Reflect.GLOBAL
                if (TypeChecks.isMutableMap(global)) {
                    TypeChecks.asMutableMap(global).put("views", views)
                } else if (TypeChecks.isMutableList(global)) {
                    val list = TypeChecks.asMutableList(global)
                    var index: Number = 0
                    val parsed = NumberText.parseIntOrNull("views")
                    if (parsed == null) {
                        var fallback: Number?
                        try {
                            if (NumberText.looksNumeric("views")) {
                                fallback = "views".toDouble()
                            } else {
                                fallback = null
                            }
                        } catch (e: NumberFormatException) {
                            fallback = null
                        }
                        if (fallback != null) {
                            index = fallback
                        }
                    } else {
                        index = parsed
                    }
                    list.set(index.toInt(), views)
                } else {
                    // The setter name is built as "set" plus the capitalised name, which gives
                    // "setViews". If no such method exists, a field named views is set instead.
                    val locale = Locale.getDefault()
                    val first = "views"[0]
                    val suffix: String
                    if (Character.isLowerCase(first)) {
                        val builder = StringBuilder()
                        val titled = Character.toTitleCase(first)
                        if (titled != Character.toUpperCase(first)) {
                            builder.append(titled)
                        } else {
                            builder.append("v".uppercase(locale))
                        }
                        suffix = builder.append("iews").toString()
                    } else {
                        suffix = "views"
                    }
                    val method: Method? = Reflect.findMethod(JsGlobal::class.java, "set" + suffix)
                    if (method != null) {
                        method.invoke(global, views)
                    } else {
                        val field: Field? = Reflect.findField(JsGlobal::class.java, "views")
                        if (field != null) {
                            field.set(global, views)
                        }
                    }
                }
            }
            */
            // The window and config are registered by class in the injector, so later lookups by
            // those types resolve to these instances.
            sizeBox.putInstance(ClassRefs.of(GameWindow::class.java), window)
            sizeBox.putInstance(ClassRefs.of(StartupConfig::class.java), config)
            // The views take the window scale factor and the config's alignment, virtual size and
            // fit before configured is set to true.
            views.scaleFactor = window.scaleFactor
            val alignX = config.alignX
            val viewport = views.viewport
            viewport.alignX = alignX
            viewport.alignY = config.alignY
            val size = config.virtualSize
            // Width and height pass through toInt, so any fractional part of the virtual size is
            // dropped.
            views.virtualWidth = size.width.toInt()
            views.virtualHeight = size.height.toInt()
            val fit = config.fit
            views.anchor = fit.anchor
            views.scaleMode = fit.scaleMode
            views.configured = true
            prepareStart = Clock.now()
            val prepared: Any?
            try {
                // The window is configured before prepareViews. Label 3, the start time and the
                // views are saved before awaiting, so a suspension resumes in the label 3 branch.
                WindowSetup.configure(window)
                val pending = GameSetup.prepareViews(views, window, window.mode, config.showDebug, config.background)
                receiver = window
                primary = views
                secondary = window
                tag = "prepareViews"
                startTime = prepareStart
                label = 3
                prepared = pending.await(this)
            } catch (e: Throwable) {
                // A failure while configuring, preparing or awaiting measures the prepare phase
                // before rethrowing.
                CoroutineUtils.durationOf(Clock.now() - prepareStart, ms)
                throw e
            }
            if (prepared === marker) {
                return marker
            }
        }

        // Both paths reach here with prepareStart set, either from the label 3 restore or from
        // just before the await.
        CoroutineUtils.durationOf(Clock.now() - prepareStart, ms)
        val idleStart = Clock.now()
        CoroutineUtils.durationOf(Clock.now() - idleStart, ms)
        val block = this.block
        // ViewsMain receives the config, views, block and window and is launched on the views.
        Launcher.launch(views, ViewsMain(config, views, block, window, null))
        // Only a blocking config waits on the window run loop, and the other fields are cleared so
        // the suspended step keeps just the window. If runLoop finishes without suspending, the
        // window exits here; otherwise the label 4 branch exits it on resume.
        if (config.blocking) {
            receiver = window
            primary = null
            secondary = null
            tag = null
            label = 4
            if (window.runLoop(this) === marker) {
                return marker
            }
            window.exit()
        }
        return UnitValue.INSTANCE
    }

}

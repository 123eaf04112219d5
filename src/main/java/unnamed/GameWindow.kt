/*
 * Base window that is also a CoroutineContext element, keyed by its companion object. frame drives
 * each tick: a render pass through frameRender, then an update pass that gives the coroutine
 * dispatcher a time slice. frameRender applies a pending reset and reshape only when rendering,
 * then dispatches a pending init event, then dispatches the render event under renderLock. It
 * casts the instance to AndroidGameWindow for these steps. close stops running, closes the
 * dispatcher and cancels child jobs, and waitUntilClosed polls the running flag.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.reflect.KProperty
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.measureTime
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class GameWindow : EventDispatcher(), CoroutineContext.Element {
	companion object : CoroutineContext.Key<GameWindow> {
		val logger = Logger("GameWindow")

		/** References to the window's frame properties; the updater thread (TaskSupplier case 9) reads index 1, renderRequested. */
		@JvmField
		val properties: Array<KProperty<*>> = arrayOf(GameWindow::fpsCached, GameWindow::renderRequested)

		// Dispatches a connection event for every gamepad whose connected state changed, then the update event.
		fun dispatchGamepadUpdates(window: GameWindow) {
			// Records the indices of changed gamepads. When the array is full it grows to at least
			// three times its size: for example, an 8th change grows 7 slots to max(8, 21) = 21.
			var indices = IntArray(7)
			val gamepadState = window.gamepadState
			val dispatcher = gamepadState.window
			val updateEvent = gamepadState.updateEvent
			var count = 0
			for (gamepad in updateEvent.gamepads) {
				val connected = gamepadState.connected
				val index = gamepad.index
				// Only a change from the stored connected flag produces an event, and the stored
				// flag is updated first so each change is reported once.
				if (connected[index] != gamepad.connected) {
					connected[index] = gamepad.connected
					val needed = count + 1
					if (needed > indices.size) {
						indices = indices.copyOf(max(needed, indices.size * 3))
					}
					indices[count] = index
					count++
					val nowConnected = gamepad.connected
					// A gamepad that has just disconnected has its device reference cleared.
					if (!nowConnected) {
						gamepad.device = null
					}
					// One shared connectionEvent object is refilled and dispatched for each
					// change.
					val connectionEvent = gamepadState.connectionEvent
					connectionEvent.type =
						if (nowConnected) GamepadConnectionType.CONNECTED else GamepadConnectionType.DISCONNECTED
					connectionEvent.gamepad = gamepad.index
					dispatcher.dispatch(connectionEvent)
				}
			}
			// The update event is dispatched once after all connection events, even when no
			// gamepad changed.
			dispatcher.dispatch(updateEvent)
		}
	}

	val listenerHolder = SizedBuffer(18)

	init {
		SizeProperty(Size(640, 480))
		WindowOptions()
	}

	val coroutineDispatcher = GameWindowDispatcher()
	val settings = WindowSettings(WindowSettings.DEFAULT)
	val renderEvent = RenderEvent()
	val initializedEvent = InitEvent()
	val reshapeEvent = ReshapeEvent(0, 0, 31)
	val inputState = KeyEvent().apply {
		type = KeyEventType.UP
		key = InputKey.UP
		keyCode = 0
		character = '\u0000'
		shift = false
		ctrl = false
		alt = false
		meta = false
	}
	/**
	 * Delegated to TimedCache with a 1000 ms duration and a block that yields 60.
	 */
	val fpsCached: Int by TimedCache(1000.0.toDuration(DurationUnit.MILLISECONDS)) { 60 }
	var backgroundColor = Color3.BLACK
	val primaryUploader = EventSignal()
	val secondaryUploader = EventSignal()
	var running = true
	val windowHolder = SizedBuffer(this)
	var x = -1
	var y = -1
	var width = -1
	var height = -1
	val renderLock = SizedBuffer(24)
	val alignmentStates = BooleanArray(InputKey.count)
	val gamepadState = GamepadManager(this)

	var surfaceCreated = false
	var frameCounter = 0
	var closed = false
	var initializedPending = false
	var surfaceChanged = false
	var resetPending = false
	var reshapePending = false
	/** Set (value true) by whoever needs another rendered frame; the updater thread clears it before each update-only frame. */
	@JvmField
	val renderRequested = SizedBuffer(18).apply { value = false }
	/** Rendered frames still owed; while above 0 the updater keeps asking for renders. */
	@JvmField
	var pendingRenders = 0

	fun close() {
		// Repeated calls return early, so the shutdown steps run once.
		if (closed) return
		closed = true
		running = false
		if (logger.isEnabled(LogLevel.INFO)) logger.log(LogLevel.INFO, "GameWindow.close")
		coroutineDispatcher.close()
		// Child jobs of the dispatcher's Job, when it has one, are cancelled after the dispatcher
		// is closed.
		val job = coroutineDispatcher[Job]
		if (job != null) {
			for (child in job.children) child.cancel(null)
		}
	}

	fun frame(doUpdate: Boolean, doRender: Boolean) {
		val startTime = FrameClock.now().asDuration()

		// In a render pass, doUpdate is passed along so a single render event can carry both
		// flags.
		if (doRender) {
			measureTime {
				frameRender(doUpdate, true)
			}
		}

		if (doUpdate) {
			measureTime {
				// An update-only frame still dispatches a render event, with render set to false.
				if (!doRender) frameRender(true, false)
				try {
					val now = FrameClock.now().asDuration().inMillis
					// Pending coroutine work gets a tenth of the frame time but at least 4 ms. At
					// 60 fps the frame time is about 16,667 µs, so the 1.67 ms share is raised to
					// 4 ms.
					val frameTime = timePerFrame / 10
					val minTime = 4.0.toDuration(DurationUnit.MILLISECONDS)
					coroutineDispatcher.executePending(
						max(frameTime.inMillis, minTime.inMillis).toDuration(DurationUnit.MILLISECONDS)
					)
				} catch (e: Throwable) {
					println("ERROR GameWindow.frameRender:")
					println(e)
				}
			}
		}
		val endTime = FrameClock.now()
		val startMillis = startTime.inMillis
	}

	fun frameRender(doUpdate: Boolean, doRender: Boolean) {
		if (doRender) {
			// Reset and reshape run only in a render pass, so flags set during update-only frames
			// wait for the next render.
			if (resetPending) {
				resetPending = false
				(this as AndroidGameWindow).ag.reset()
			}

			if (reshapePending) {
				reshapePending = false
				val androidWindow = this as AndroidGameWindow
				with(androidWindow.ag.mainFrameBuffer) {
					setSize(x, y, width, height, width, height)
				}
				with(androidWindow.ag.mainFrameBuffer) {
					setSize(x, y, width, height, width, height)
				}

				// The reshape event carries the window's current x, y, width and height.
				reshapeEvent.x = x
				reshapeEvent.y = y
				reshapeEvent.width = width
				reshapeEvent.height = height

				dispatch(reshapeEvent)
			}
		}

		// Initialization is dispatched on the next frameRender after initializedPending is set,
		// whether or not that call renders.
		if (initializedPending) {
			initializedPending = false
			val androidWindow = this as AndroidGameWindow

			println("---------------- " + "Trigger AG.initialized ag.mainFrameBuffer.setSize (${androidWindow.surfaceWidth}, ${androidWindow.surfaceHeight}) --------------")
			dispatch(initializedEvent)
		}

		try {
			// renderLock's value must be a ReentrantLock, because the render dispatch synchronizes
			// on it. Any throwable from the dispatch is printed and not propagated.
			synchronized(renderLock.value as ReentrantLock) {
				renderEvent.update = doUpdate
				renderEvent.render = doRender
				dispatch(renderEvent)
			}
		} catch (e: Throwable) {
			println("ERROR GameWindow.frameRender:")
			println(e)
			e.printStackTrace()
		}
	}

	/**
	 * Derived from fpsCached: 1,000,000 µs / 60 gives about 16,666.67 µs per frame.
	 */
	val timePerFrame: Duration
		get() = (1_000_000.0 / fpsCached).toDuration(DurationUnit.MICROSECONDS)

	suspend fun waitUntilClosed() {
		// Polls every 100 ms, so this returns up to that long after close.
		while (running) {
			delay(100.0.toDuration(DurationUnit.MILLISECONDS))
		}
	}

	override var listener: Listener?
		get() = listenerHolder.value as Listener?
		set(value) { listenerHolder.value = value }

	/**
	 * Returning the companion object lets a context lookup with GameWindow as the key find this
	 * window.
	 */
	override val key: CoroutineContext.Key<*>
		get() = GameWindow
}

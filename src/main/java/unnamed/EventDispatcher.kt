package unnamed

/**
 * The engine's event hub (the window is one): handlers are registered per event type and get every
 * dispatched event of that type, in the order they were registered. An event's type is
 * Event.getType(), or for the fixed-type events (BaseNodeHolder) getNode().
 */
abstract class EventDispatcher {
    /** The slot for this dispatcher's parent listener; the subclass keeps it. */
    abstract var listener: Listener?

    private val handlers = HashMap<EventType, MutableList<(Any?) -> Any?>>()

    fun onEvent(type: EventType, handler: (Any?) -> Any?) {
        synchronized(handlers) { handlers.getOrPut(type) { ArrayList() }.add(handler) }
    }

    fun onEvents(vararg types: EventType, handler: (Any?) -> Any?) {
        for (type in types) onEvent(type, handler)
    }

    fun dispatch(event: Any) {
        val type = if (event is Event) event.type else (event as NodeAccess).node
        // A copy is walked, so a handler may register further handlers while it runs.
        val list = synchronized(handlers) { handlers[type]?.toList() } ?: return
        for (handler in list) handler(event)
    }
}

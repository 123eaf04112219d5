package unnamed

/** What a scene closes when it is destroyed (listeners, updaters). */
class ListenerRegistry : AutoCloseable {
    val closeables = ArrayList<AutoCloseable>()

    override fun close() {
        closeables.forEach { it.close() }
        closeables.clear()
    }
}

package unnamed

/** Something the engine's injector hands itself to once it is made, so it can take the services it needs (a scene). */
interface ServiceRef {
    fun attach(context: ServiceScope)
}

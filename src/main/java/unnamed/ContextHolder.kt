package unnamed

/** An object that carries one extra value (AsyncStream's context slot). */
interface ContextHolder {
    var context: Listener?
}

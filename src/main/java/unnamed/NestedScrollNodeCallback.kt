package unnamed

/**
 * The lambdas a NestedScrollNode hands its dispatcher; mode 13 gives the coroutine scope that
 * nested flings run in (the node's getCoroutineScope).
 */
class NestedScrollNodeCallback(@JvmField val mode: Int, @JvmField val node: NestedScrollNode) : Function0<Any?> {
    override fun invoke(): Any? = node.getCoroutineScope()
}

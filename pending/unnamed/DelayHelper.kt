package unnamed

class DelayHelper {
    var node: NestedNode? = null

    var provider: LayoutProvider? = null

    var scope: ScopeHandle? = null

    suspend fun delayWithin(time1: Long, time2: Long): PackedPair {
        // Without a parent node, both calls return a zero pair without suspending. Otherwise they
        // pass on the parent's value.
        val parent = node?.parentNode()
        val value = if (parent == null) {
            0L
        } else {
            parent.delayWithin(time1, time2).value
        }
        return PackedPair(value)
    }

    suspend fun delayOnly(time: Long): PackedPair {
        val parent = node?.parentNode()
        val value = if (parent == null) {
            0L
        } else {
            parent.delayOnly(time).value
        }
        return PackedPair(value)
    }
}

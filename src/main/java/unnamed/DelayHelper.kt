/*
 * Finds a parent node through parentLink and forwards pre-fling or post-fling dispatches to it,
 * wrapping the packed result in a Velocity. When there is no link or no parent, both methods
 * return Velocity(0L).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayHelper {
    var parentLink: NestedScrollNode? = null

    var lazy: Function0<Any?>? = null

    var coroutineScope: CoroutineScope? = null

    suspend fun delayWithin(time1: Long, time2: Long): Velocity {
        val parent = parentLink?.findParentNode()
        val value = if (parent == null) {
            0L
        } else {
            parent.dispatchPostFling(time1, time2).packedValue
        }
        return Velocity(value)
    }

    suspend fun delayOnly(time: Long): Velocity {
        val parent = parentLink?.findParentNode()
        val value = if (parent == null) {
            0L
        } else {
            parent.dispatchPreFling(time).packedValue
        }
        return Velocity(value)
    }
}

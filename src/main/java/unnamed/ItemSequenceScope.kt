package unnamed

import kotlinx.coroutines.runBlocking

/** Collects the items a producer hands over; iteratorOf runs a producer to its end and iterates what it produced. */
class ItemSequenceScope {
    val items = ArrayList<Int>()

    fun produce(item: IntItem) {
        items.add(item.value)
    }

    companion object {
        @JvmStatic
        fun iteratorOf(producer: IntArraySendCoroutine): Iterator<Int> {
            val scope = ItemSequenceScope()
            runBlocking { producer.run(scope) }
            return scope.items.iterator()
        }
    }
}

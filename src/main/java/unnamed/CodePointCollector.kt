/*
 * Walks a scatter set's packed metadata, where each long holds eight one-byte slot states, and
 * passes the element of every occupied slot to the scope in slot order.
 */
package unnamed

class CodePointCollector(val collector: ScatterSetView) {
    suspend fun run(scope: YieldScope) {
        val d = collector.set
        val elements = d.elements
        val metadata = d.metadata
        // lastIndex is the last group that gets scanned; a metadata array shorter than two longs
        // yields nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var i = 0
        while (true) {
            var currentLong = metadata[i]
            // skip groups that hold no occupied slot
            if ((currentLong.inv() shl 7 and currentLong and -9187201950435737472L) != -9187201950435737472L) {
                // Before lastIndex, (i - lastIndex).inv() is non-negative, so the shift gives 0
                // and all eight slots are read; at i == lastIndex it is -1, which gives 1, so
                // seven slots are read and the loop ends.
                val limit = 8 - ((i - lastIndex).inv() ushr 31)
                var shift = 0
                while (shift < limit) {
                    // a slot byte below 0x80 marks an occupied slot
                    if ((currentLong and 0xffL) < 128L) {
                        scope.yieldItem(elements[(i shl 3) + shift])
                    }
                    currentLong = currentLong shr 8
                    shift++
                }
                if (limit != 8) return
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

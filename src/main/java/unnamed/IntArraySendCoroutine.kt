package unnamed

class IntArraySendCoroutine(val owner: PackedInts) {
    /** The producer behind a Bitmap32's iterator: its pixel array, value by value. */
    constructor(bitmap: Bitmap32, completion: Any?) : this(PackedInts(bitmap.pixels, false))

    suspend fun run(scope: ItemSequenceScope) {
        val n = owner.size()
        for (i in 0..<n) {
            // Signed arrays pass each value through NumberUtils.mapValue; one item is produced per
            // index.
            val v: Int = if (owner.signed) NumberUtils.mapValue(owner.values[i]) else owner.values[i]
            scope.produce(IntItem(v))
        }
    }
}

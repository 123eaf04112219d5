/*
 * Emits a fixed sequence of PaintConfig values to a SceneLifecycleOwner and suspends after each
 * emit, as a hand-written coroutine. create stores that owner in collector, and invokeSuspend
 * resumes by state. When settings.enabled is true it first runs a two-config prelude. Then comes a
 * nested sweep over sizes (baseSize, null), flags (true, true) and offsets (24, 16), followed by
 * five closing configs. The iterator and size fields keep the sweep's position across suspensions.
 * That gives 15 emits when enabled is true and 13 otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SizeSweepCollector(
    val owner: SizeSweep,
    continuation: Continuation<Any?>?,
) : SizedContinuation(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(
        continuation: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        SizeSweepCollector(
            owner,
            continuation,
        ).also {
            it.collector = value
        }

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? {
        val scope = value as SceneLifecycleOwner
        return (create(completion as Continuation<Any?>, scope) as SizeSweepCollector).invokeSuspend(Unit)
    }

    var sizeIterator: Iterator<*>? = null
    var currentSize: Int? = null
    var flagIterator: Iterator<*>? = null
    var pairIterator: Iterator<*>? = null
    var flag: Boolean = false
    var state: Int = 0
    /**
     * Holds the owner between suspensions. Each state reads it back, and state 7 clears it just
     * before the last emit.
     */
    var collector: Any? = null

    // Every emit suspends; the next resume continues at the stored state.
    override fun invokeSuspend(result: Any?): Any? {
        val settings = owner.settings
        val obj = COROUTINE_SUSPENDED

        val l: SceneLifecycleOwner
        var j = false
        lateinit var i: Iterator<*>
        lateinit var h: Iterator<*>
        lateinit var sizes: Iterator<*>
        var g: Int? = null
        // True when the pair iterator already has the next offset to emit.
        var pairReady = false
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                l = collector as SceneLifecycleOwner
                // Only a value equal to true runs the prelude; anything else, null included, goes
                // straight to the sweep.
                if (ObjectUtils.areEqual(settings.enabled, true)) {
                    val paintConfig = PaintConfig(16, 16, 16, 24, 8, settings.baseSize, 72)
                    collector = l
                    state = 1
                    l.emit(paintConfig, this)
                    return obj
                }
                // The sweep below draws baseSize first and then null, and passes each one as the
                // last PaintConfig argument.
                sizes = KotlinHelpers.listOf(arrayOf(settings.baseSize, null)).iterator()
            }
            1 -> {
                val factory = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                val paintConfig = PaintConfig(16, 16, 16, 24, 8, null, 72)
                collector = factory
                state = 2
                factory.emit(paintConfig, this)
                return obj
            }
            2 -> {
                l = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                sizes = KotlinHelpers.listOf(arrayOf(settings.baseSize, null)).iterator()
            }
            3 -> {
                // Restores the position that was saved just before the emit that led to state 3.
                j = flag
                i = pairIterator!!
                h = flagIterator!!
                g = currentSize
                sizes = sizeIterator!!
                l = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                pairReady = true
                // When the offsets are used up, takes the next flag and restarts the offsets at
                // (24, 16). When the flags also run out, pairReady becomes false and the sweep
                // moves on to the next size.
                while (!i.hasNext()) {
                    if (!h.hasNext()) {
                        pairReady = false
                        break
                    }
                    j = h.next() as Boolean
                    i = KotlinHelpers.listOf(arrayOf(24, 16)).iterator()
                }
            }
            4 -> {
                val factory = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                val paintConfig = PaintConfig(null, null, null, null, 8, null, 415)
                collector = factory
                state = 5
                factory.emit(paintConfig, this)
                return obj
            }
            5 -> {
                val factory = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                val paintConfig = PaintConfig(null, null, null, null, null, null, 383)
                collector = factory
                state = 6
                factory.emit(paintConfig, this)
                return obj
            }
            6 -> {
                val factory = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                val paintConfig = PaintConfig(null, null, null, null, null, null, 447)
                collector = factory
                state = 7
                factory.emit(paintConfig, this)
                return obj
            }
            7 -> {
                val factory = collector as SceneLifecycleOwner
                ResultKt.throwOnFailure(result)
                val paintConfig = PaintConfig(null, null, null, null, null, null, 511)
                collector = null
                state = 8
                factory.emit(paintConfig, this)
                return obj
            }
            8 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineLog.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!pairReady) {
            // For each size, restarts the flags and offsets and breaks as soon as an offset is
            // ready. The offset list is never empty, so the first flag always breaks.
            sweep@ while (true) {
                if (sizes.hasNext()) {
                    g = sizes.next() as Int?
                    h = KotlinHelpers.listOf(arrayOf(true, true)).iterator()
                    do {
                        if (!h.hasNext()) {
                            continue@sweep
                        }
                        j = h.next() as Boolean
                        i = KotlinHelpers.listOf(arrayOf(24, 16)).iterator()
                    } while (!i.hasNext())
                    break
                }
                // Reached only after both sizes are used. This is the first of five closing
                // configs, and states 4 to 7 emit the rest in a fixed order.
                val paintConfig = PaintConfig(null, null, null, null, 8, null, 351)
                collector = l
                sizeIterator = null
                currentSize = null
                flagIterator = null
                pairIterator = null
                state = 4
                l.emit(paintConfig, this)
                return obj
            }
        }
        // Each sweep emit uses one offset, which makes 2 sizes × 2 flags × 2 offsets = 8 emits.
        // The first of them uses offset 24, flag true and size baseSize, and the flag goes in both
        // negated and as is.
        val offset = (i.next() as Number).toInt()
        val paintConfig = PaintConfig(8, 8, 8, 8, offset, 8, !j, j, g)
        collector = l
        // Saves the full position so that state 3 can continue with the next offset, flag or size.
        sizeIterator = sizes
        currentSize = g
        flagIterator = h
        pairIterator = i
        flag = j
        state = 3
        l.emit(paintConfig, this)
        return obj
    }
}

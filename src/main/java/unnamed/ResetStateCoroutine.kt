/*
 * Restarts a puzzle game for a given generation and Difficulty. State 0 loads a Puzzle on
 * Dispatchers.Default through SharedSuspendBlock, and state 1 receives it if that call had
 * suspended. The givens are then copied row by row into new lists and the controller's PlaySession
 * flows are reset. The shared GameState is replaced through a compare-and-set loop, pending is
 * cleared, and the session is started at 500.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResetStateCoroutine(
    @JvmField val owner: GameController,
    @JvmField val generation: Int,
    @JvmField val config: Difficulty,
    completion: Continuation<Any?>?,
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (create(o1 as Continuation<Any?>, scope) as ResetStateCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ResetStateCoroutine(owner, generation, config, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val startValue: Float = 500.0F
        val loaded: Any?
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dispatcher = Dispatchers.Default
                val block = SharedSuspendBlock(generation, config, null)
                // Set before withContext so that, if it suspends, the resumed result arrives in
                // branch 1 as the loaded Puzzle.
                state = 1
                loaded = CoroutineCalls.withContext(dispatcher, block, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                loaded = result
            }
            else -> {
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val level = loaded as Puzzle
        val c = level.givens
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(c))

        val size = c.size

        var i = 0
        while (i < size) {
            // Each row of givens becomes its own list, built by toList and then
            // toMutableArrayList, and is added to list in the same order.
            val row = c[i]
            i++
            list.add(ListUtils.toMutableArrayList(ListUtils.toList(row as List<*>)))
        }

        val controller = owner
        // session and resetSession are the same object, read twice.
        val session = controller.session
        val resetSession = controller.session
        val config1 = session.progress
        config1.emit(null, 0.0f)
        resetSession.scale.emit(null, 1.0F)
        resetSession.alpha.emit(null, 1.0F)
        resetSession.speed.emit(null, startValue)
        resetSession.paused.emit(null, false)
        resetSession.finished.emit(null, false)
        resetSession.running = false
        resetSession.speed.emit(null, startValue)
        resetSession.timerJob?.cancel(null)
        resetSession.timerJob = null
        PlaySession.applyMode(resetSession, ResetMode.RESTART)
        // Example: a restartCount of 2 becomes 3.
        resetSession.restartCount.emit(null, (resetSession.restartCount.value as Number).toInt() + 1)
        resetSession.active.emit(null, true)
        val uiState = controller.state
        // Compare-and-set loop: the copy is built from the value just read and is stored only if
        // no other writer has replaced it in the meantime. On a race it rereads and retries.
        // Example: gameKey 7 is stored as 8.
        while (true) {
            val value = uiState.value
            val t = value as GameState
            val nextVersion = t.gameKey + 1
            val updated = GameState.copy(t, null, null, generation, level, list, null, null, false, false, 0, true, nextVersion, null, false, null, false, false, false, config, 500.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -789533, 4)
            if (uiState.compareAndSet(value, updated)) break
        }
        controller.pending = null

        resetSession.start(500.0F)
        return Unit
    }
}

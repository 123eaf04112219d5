package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Loads a level through vu.a, resets the play session, then publishes a fresh GameState for that
 * generation.
 */
class ResetStateCoroutine(
    @JvmField val owner: GameController,
    @JvmField val generation: Int,
    @JvmField val config: GameConfig,
    completion: hr?,
) : SizedContinuation(2, completion), u70 {
    @JvmField
    var state: Int = 0

    override fun f(o: Any?, o1: Any?): Any? {
        val scope = o as bs
        return (create(o1 as hr, scope) as ResetStateCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: hr, value: Any?): hr {
        return ResetStateCoroutine(owner, generation, config, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val startValue: Float = 500.0F
        val loaded: Any?
        when (state) {
            0 -> {
                ml0.D(result)
                val dispatcher = vu.a
                val block = LoadLevelBlock(generation, config, null)
                // Set before the call so that a suspended load resumes in state 1 with the level
                // as its result.
                state = 1
                loaded = hr1.q0(dispatcher, block, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ml0.D(result)
                loaded = result
            }
            else -> {
                bb.t("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val level = loaded as LevelData
        val c = level.rows
        // Pre-sized from the rows. Each row is converted in order, so the list index matches the
        // row index.
        val list = ArrayList<Any?>(mm.p0(c))

        val size = c.size

        var i = 0
        while (i < size) {
            val row = c[i]
            i++
            list.add(lm.H0(lm.I0(row as List<*>)))
        }

        val controller = owner
        val session = controller.session
        val resetSession = controller.session
        val config1 = session.progress
        // Progress goes to 0, scale and alpha to 1, and speed to 500, and the paused, finished and
        // running flags are cleared.
        config1.i(null, 0.0f)
        resetSession.scale.i(null, 1.0F)
        resetSession.alpha.i(null, 1.0F)
        resetSession.speed.i(null, startValue)
        resetSession.paused.i(null, false)
        resetSession.finished.i(null, false)
        resetSession.running = false
        resetSession.speed.i(null, startValue)
        resetSession.timerJob?.a(null)
        // Cleared so the session holds no timer job from the previous run.
        resetSession.timerJob = null
        PlaySession.applyMode(resetSession, ResetMode.RESTART)
        // Counts restarts: a value of 2 becomes 3.
        resetSession.restartCount.i(null, (resetSession.restartCount.value as Number).toInt() + 1)
        resetSession.active.i(null, true)
        val uiState = controller.uiState
        // Retries until uiState.h accepts the read value and its update. Each attempt rebuilds
        // from the latest value, so version is one past the value it replaced.
        while (true) {
            val value = uiState.value
            val t = value as GameState
            val nextVersion = t.version + 1
            val updated = GameState.copy(t, null, null, generation, level, list, null, null, false, false, 0, true, nextVersion, null, false, null, false, false, false, config, 500.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, 0, false, 0, 0L, false, -789533, 4)
            if (uiState.h(value, updated)) break
        }
        // Cleared only after the new state has been published.
        controller.pending = null

        resetSession.start(500.0F)
        return Unit
    }
}

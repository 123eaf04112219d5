/*
 * Runs one of seven short steps over a NinjaScene; caseIndex picks the step and stays fixed for
 * the instance. Most steps make one suspending call on scene.ninja or scene.sitter (waitMillis,
 * runIntro or animateBounce) and return Unit. Case 3 instead waits 500 ms and then hands
 * scene.busyGrid to the ninja. Case 5 runs the same body as case 0, case 4 the same as case 2, and
 * indices 6 and up the same as case 1. invoke builds a fresh instance through create and starts it
 * at label 0, and label moves to 1 before the suspending call so a resume returns without
 * repeating that call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class GameStepRoutine(
    val scene: NinjaScene,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SizedContinuation(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 on first entry and 1 after the one suspending call; any other value hits Log2.fail and the
     * routine returns null.
     */
    var label: Int = 0

    /**
     * Every branch does the same thing: p1 must be a CoroutineScope for the cast, but create does
     * not keep it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        1 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        2 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        3 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        4 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        5 -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
        else -> (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as GameStepRoutine).invokeSuspend(Unit)
    }

    /**
     * The copy keeps scene and caseIndex, so only the continuation is new.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = GameStepRoutine(scene, completion, caseIndex)

    override fun invokeSuspend(result: Any?): Any? {
        val a = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val ninja = scene.ninja
                        // Null here means scene.ninja was never set; throwUninitialized reports
                        // the name, and the explicit throw ends the branch even if that call
                        // returns.
                        if (ninja == null) {
                            AnimationSpecs.throwUninitialized("ninja")
                            throw NullPointerException()
                        }
                        // stage is read as the step starts, so a later change to scene.stage does
                        // not affect this call.
                        val stage = scene.stage
                        label = 1
                        if (ninja.waitMillis(stage, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Case 1 reads scene.sitter and reports the name "dragon" when it is
                        // missing.
                        val dragon = scene.sitter
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon")
                            throw NullPointerException()
                        }
                        val stage = scene.stage
                        label = 1
                        if (dragon.runIntro(stage, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dragon = scene.sitter
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon")
                            throw NullPointerException()
                        }
                        label = 1
                        // Unlike waitMillis and runIntro, animateBounce is called without a stage.
                        if (dragon.animateBounce(this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // The delay comes before busyGrid is read, so the grid used is whichever
                        // one is present after the 500 ms, not at launch.
                        if (CoroutineCalls.delay(500L, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val grid = scene.busyGrid
                // With no busyGrid the step ends after the delay and ninja is never checked, so a
                // missing ninja is not reported on this path.
                if (grid != null) {
                    val ninja = scene.ninja
                    if (ninja == null) {
                        AnimationSpecs.throwUninitialized("ninja")
                        throw NullPointerException()
                    }
                    // Example: an idle ninja with currentFrame 4 ends with previousFrame 4, busy
                    // true and pendingTarget set to the grid. A ninja that is already busy keeps
                    // its previousFrame and only receives the new target.
                    if (!ninja.busy) {
                        ninja.previousFrame = ninja.currentFrame
                        ninja.busy = true
                        ninja.pendingTarget = grid
                    } else {
                        ninja.pendingTarget = grid
                    }
                    // Runs in both branches, after pendingTarget has been set.
                    ninja.updateSpriteBounds(grid)
                }
                return a
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dragon = scene.sitter
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon")
                            throw NullPointerException()
                        }
                        label = 1
                        if (dragon.animateBounce(this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val ninja = scene.ninja
                        if (ninja == null) {
                            AnimationSpecs.throwUninitialized("ninja")
                            throw NullPointerException()
                        }
                        val stage = scene.stage
                        label = 1
                        if (ninja.waitMillis(stage, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dragon = scene.sitter
                        if (dragon == null) {
                            AnimationSpecs.throwUninitialized("dragon")
                            throw NullPointerException()
                        }
                        val stage = scene.stage
                        label = 1
                        if (dragon.runIntro(stage, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Log2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
        }
    }
}

/*
 * Changes the stage to a new scene as a resumable coroutine. With no owner.scene, it skips
 * straight to invoking size on the stage. Otherwise it saves the stage, a transition, a tag and a
 * size in fields, then suspends to get the navigation manager. Next it adds a sized SceneContainer
 * to the stage, instantiates the target scene through a child service scope and suspends in
 * changeTo. Afterwards size runs on the stage, and when owner.completeAfterChange is set the
 * coroutine also awaits rootLayout.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SceneChangeCoroutine(
    val owner: StartupConfig,
    val sceneName: ViewRoot,
    val size: Function2<Any?, Any?, Any?>,
    val rootLayout: RootScope,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {

    /**
     * These four fields carry step 0's values across the suspension for the navigation manager.
     * They are cleared before step 2, so the coroutine stops holding them.
     */
    var state: ResultHolder? = null
    var scene: String? = null
    var feature: DensityPoint? = null
    var body: StageView? = null
    /**
     * Picks the resume point: 1 after the navigation manager, 2 after changeTo, 3 after size, and
     * 4 after rootLayout.await.
     */
    var step = 0

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> =
        SceneChangeCoroutine(owner, sceneName, size, rootLayout, continuation)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as SceneChangeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val target = owner.scene
        val label = this.step
        val views = this.sceneName
        val suspended = COROUTINE_SUSPENDED
        run checkCompletion@{
            run runAction@{
                val stage: StageView
                val density: DensityPoint
                val tag: String
                val transition: ResultHolder
                val resolved: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label == 4) {
                                    ResultKt.throwOnFailure(result)
                                    return Unit
                                }
                                CoroutineLog.log("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultKt.throwOnFailure(result)
                            return@checkCompletion
                        }
                        ResultKt.throwOnFailure(result)
                        return@runAction
                    }
                    stage = this.body!!
                    density = this.feature!!
                    tag = this.scene!!
                    transition = this.state!!
                    ResultKt.throwOnFailure(result)
                    resolved = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // With no target scene the change is skipped, but size still runs on the
                    // stage.
                    if (target == null) {
                        return@runAction
                    }
                    stage = views.stage
                    transition = ResultHolder(8, Easings.EASE_IN_OUT_QUAD)
                    this.state = transition
                    tag = "sceneContainer"
                    this.scene = "sceneContainer"
                    density = DensityPoint.ZERO
                    this.feature = density
                    this.body = stage
                    this.step = 1
                    // step is already 1, so a suspended call resumes by restoring the saved fields
                    // and using result as the manager.
                    resolved = ResultKt.getNavigationManager(this)
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                val navManager = resolved as ViewRoot

                var width = density.width
                var height = density.height

                // An empty size falls back to the size of the nearest measurable container
                if (width == 0.0 && height == 0.0) {
                    var found: StageView? = null
                    var current: LayerBase? = stage
                    while (current != null) {
                        if (current is StageView) {
                            found = current
                            break
                        }
                        current = current.parent
                    }
                    width = (if (found != null) found.size() else navManager.stage.size()).width
                    height = (if (found != null) found.size() else navManager.stage.size()).height
                }

                val request = SceneContainer(navManager, transition, tag, DensityPoint(width, height))
                // Passing the current child count as the index appends the container after the
                // existing children.
                stage.addChild(request, stage.children.size)

                var index = 0
                val args = arrayOf<Any>()
                this.state = null
                this.scene = null
                this.feature = null
                this.body = null
                this.step = 2
                // A zero-second duration that is passed on to changeTo.
                val timeout = BuildersKt.toDuration(0.0, TimeScale.SECONDS)
                val entry = SceneEntry(target, args.asList())

                var temp = request.entries
                // Pads entries with placeholders until slot 0 exists, then puts the target entry
                // there.
                while (temp.size <= 0) {
                    temp.add(SceneContainer.PLACEHOLDER)
                    temp = request.entries
                }
                temp[0] = entry

                val copied = Arrays.copyOf(args, 0)
                val extras = Arrays.copyOf(copied, copied.size)
                val pageState = request.root
                val headerState = pageState.injector
                // A child scope one level below the root injector registers the container, the
                // view resources and then each extra argument by its class. args is empty, so the
                // loop adds nothing.
                val keyCallback = ServiceScope(headerState, headerState.level + 1)
                keyCallback.register(ClassRefs.of(SceneContainer::class.java), request)
                keyCallback.register(
                    ClassRefs.of(ViewResources::class.java),
                    ViewResources(pageState.context, pageState.config.value)
                )
                while (index < extras.size) {
                    val extra = extras[index]
                    keyCallback.register(ClassRefs.of(extra.javaClass), extra)
                    index++
                }

                // The target class is instantiated through this scope and cast to SceneBase.
                val builtScope = ServiceScope.instantiate(keyCallback, target) as SceneBase

                val log = SceneContainer.LOG
                val level = LogLevel.INFO
                if (log.isEnabled(level)) {
                    log.log(level, "Changing scene to... $target ... $builtScope")
                }

                // step is already 2, so a suspended changeTo resumes past runAction, straight to
                // size.
                if (request.changeTo(builtScope, timeout, request.defaultTransition, this) === suspended) {
                    return suspended
                }
            }

            val stageView = views.stage
            this.step = 3
            // step 3 lets a suspended size call resume at the completion check.
            if (this.size.invoke(stageView, this) === suspended) {
                return suspended
            }
        }

        // Only with owner.completeAfterChange set does the coroutine wait on rootLayout before
        // returning Unit.
        if (owner.completeAfterChange) {
            this.step = 4
            if (rootLayout.await(this) === suspended) {
                return suspended
            }
        }

        return Unit
    }
}

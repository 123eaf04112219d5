package unnamed

import kotlin.time.DurationUnit

// Other spellings the scene-change frames (SceneChangeCoroutine.kt, SceneChangeLauncher.kt) use for classes the tree has.

/** The views (KorGE Views). */
typealias ViewRoot = NavigationService

/** A scene (KorGE Scene). */
typealias SceneBase = SceneHost

/** The suspend-lambda frame base. */
typealias SuspendLambda = SizedContinuation

/** A time unit. */
typealias TimeScale = DurationUnit

package unnamed

/**
 * Suspends until the Main layout thread gives a layout, returned as the font scope.
 */
internal suspend fun buildMainPropertyScope(scope: DensityDelegate2): FontScope {
    return scope.awaitLayout(LayoutThread.Main)
}

package unnamed

/**
 * The game window on an Android GL surface; the surface's renderer calls these on its GL thread. The
 * first surface announces the window initialized, a later one (the GL context was lost) resets the GL
 * backend; a size change reshapes the main frame buffer. Both take effect on the next render pass.
 */
open class AndroidGameWindow : GameWindow() {
    val ag = AndroidGraphics()
    var surfaceWidth = 0
    var surfaceHeight = 0

    fun onSurfaceCreated() {
        if (surfaceCreated) {
            resetPending = true
        } else {
            surfaceCreated = true
            initializedPending = true
        }
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
        this.x = 0
        this.y = 0
        this.width = width
        this.height = height
        surfaceChanged = true
        reshapePending = true
    }
}

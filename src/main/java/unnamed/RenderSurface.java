package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's GL view (korgw's surface view): GLES 2 context; each drawn frame runs the window's
 * frame under renderLock. Until the first frame is drawn (syncRendering false) the updater thread
 * (TaskSupplier case 9) only asks for renders; afterwards, while rendering is on demand, it runs
 * update-only frames itself and asks for a render when one was requested.
 */
public final class RenderSurface extends GLSurfaceView implements GLSurfaceView.Renderer {
    /** The lock frames are run under; its monitor is the object synchronized on. */
    public static final class RenderLock {
        public final Object monitor = new Object();
    }

    public final AndroidGameWindow gameWindow;
    public final RenderLock renderLock = new RenderLock();
    public volatile boolean syncRendering;
    private Thread updater;

    public RenderSurface(Context context, AndroidGameWindow gameWindow) {
        super(context);
        this.gameWindow = gameWindow;
        setEGLContextClientVersion(getClientVersion());
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public int getClientVersion() {
        return 2;
    }

    public boolean getContinuousRenderMode() {
        return getRenderMode() == RENDERMODE_CONTINUOUSLY;
    }

    /** Clears the render request before an update-only frame, so only that frame's listeners can set it again. */
    public void prepareFrame() {
        this.gameWindow.renderRequested.value = Boolean.FALSE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updater = new Thread(new TaskSupplier(9, this)::invoke, "korgw-updater");
        this.updater.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        this.updater.interrupt();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.gameWindow.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.gameWindow.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this.renderLock.monitor) {
            this.gameWindow.frame(true, true);
        }
        this.syncRendering = true;
    }
}

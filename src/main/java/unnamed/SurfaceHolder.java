package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that hosts the engine (korge's Android view): it holds the GL view, surfaceView. */
public final class SurfaceHolder extends FrameLayout {
    public final RenderSurface surfaceView;

    public SurfaceHolder(Context context, AndroidGameWindow gameWindow) {
        super(context);
        this.surfaceView = new RenderSurface(context, gameWindow);
        addView(this.surfaceView);
    }
}

package unnamed;

import java.util.Iterator;

/**
 * The EGL configurations to try for the surface, best first: SizeSweepCollector emits them one by
 * one (multisampled ones while settings ask for multisampling, then plain ones, then fallbacks).
 */
public final class SizeSweep {
    public final SweepSettings settings;

    public SizeSweep(SweepSettings settings) {
        this.settings = settings;
    }

    /** The PaintConfig values in the order they should be tried. */
    public final Iterator<Object> configs() {
        SceneLifecycleOwner scope = new SceneLifecycleOwner();
        scope.start(new SizeSweepCollector(this, null).create(scope, scope));
        return scope;
    }
}

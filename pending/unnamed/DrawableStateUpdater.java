/*
 * Listener that sets a layer's visible flag true only when its visibility animation reads exactly
 * 1, and invalidates the host drawable only when that flag changes.
 */
package unnamed;

public final class DrawableStateUpdater implements PathProvider {
    public final BaseLayer drawable;

    public DrawableStateUpdater(BaseLayer drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onUpdate() {
        BaseLayer d = drawable;
        boolean isOpaque = d.visibilityAnimation.getFloatValue() == 1;
        if (isOpaque != d.visible) {
            d.visible = isOpaque;
            d.hostDrawable.invalidateSelf();
        }
    }
}
